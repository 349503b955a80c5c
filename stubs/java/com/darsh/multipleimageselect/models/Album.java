// Stand-in for com.darsh.multipleimageselect (Multiple Image Select), which no registry serves: the
// app only declares a list of albums, so the class has no members.
package com.darsh.multipleimageselect.models;

public class Album {
}
