package com.pelvazo.app.architecture.browseMatrimony.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pelvazo.app.architecture.browseMatrimony.models.Data;

import java.util.List;

/** The category rows: a heading row ("name~type") then its categories, all under one indicator. */
@Dao
public interface UserDao {

    @Query("SELECT * FROM Data ORDER BY uid")
    List<Data> getAllUsers();

    @Query("SELECT * FROM Data WHERE indicator = :indicator ORDER BY uid")
    List<Data> getAllCategoryLists(String indicator);

    @Insert
    void insertUser(Data data);

    @Query("DELETE FROM Data")
    void deletCategory();
}
