package com.pelvazo.app.magazines.model;

import java.util.List;

/**
 * Gson-parsed answer of Magazine/Magazines: {"ErrorCode":0,"Message":"...","Data":[...],"Branches":[...]}.
 * In this package the JSON keys are the field names.
 */
public class MagazinesResponse {
    private int ErrorCode;
    private String Message;
    private List<MagazinesDatum> Data;
    private List<Branch> Branches;

    public int getErrorCode() { return ErrorCode; }
    public String getMessage() { return Message; }
    public List<MagazinesDatum> getData() { return Data; }
    public List<Branch> getBranches() { return Branches; }
}
