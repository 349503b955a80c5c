/*
 * Stand-in for com.darsh.multipleimageselect.activities.AlbumSelectActivity, which no registry serves: lists the
 * pictures in the device's Pictures folder, lets the member tick up to the "limit" extra of them and returns them
 * as the "images" extra (models.Image with their paths).
 */
package com.darsh.multipleimageselect.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.darsh.multipleimageselect.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the library, which queries MediaStore and shows the device's albums before the pictures
 * of the chosen one, this stub lists only the image files directly in the public Pictures folder,
 * as one flat list sorted by name.
 */
public class AlbumSelectActivity extends Activity {

    private final List<File> pictures = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(
                f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp)"));
        if (files != null) pictures.addAll(Arrays.asList(files));
        pictures.sort((a, b) -> a.getName().compareTo(b.getName()));
        List<String> names = new ArrayList<>();
        for (File f : pictures) names.add(f.getName());
        int limit = getIntent().getIntExtra("limit", 10);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > limit) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "You can select up to " + limit + " images", Toast.LENGTH_SHORT).show();
            }
        });
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> done());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void done() {
        ArrayList<Image> images = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < pictures.size(); i++) {
            if (checked.get(i)) images.add(new Image(i, pictures.get(i).getName(), pictures.get(i).getAbsolutePath(), true));
        }
        setResult(images.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        finish();
    }
}
