/*
 * Lists PDF files found one folder below the external storage root and returns the one the user
 * taps to the calling activity. onCreate scans and hands matches to FileChooserAdapter in a
 * two-column grid, or shows the not-found text instead. A tap makes the adapter call getFilePath,
 * which sets the result and closes the screen.
 */
package com.pelvazo.app.filechooser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileChooserActivity extends AppCompatActivity {
    RecyclerView rec_files;
    TextView txt_notfound;
    int req_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_chooser);
        rec_files = findViewById(R.id.rec_files);
        txt_notfound = findViewById(R.id.txt_notfound);
        req_code = getIntent().getIntExtra("Key", 0);

        File file = new File(Environment.getExternalStorageDirectory() + "/");
        File[] list = file.listFiles();
        List<File> chooser_list = new ArrayList<>();

        // listFiles returns null when the root can't be listed; then the visibility of both views
        // is left as the layout sets it.
        if (list != null) {
            // Collect PDF files one folder level below the storage root
            for (int i = 0; i < list.length; i++) {
                File file1 = list[i];
                // Plain files at the root give null from listFiles and are skipped, so only
                // entries one folder down are examined.
                File[] list1 = file1.listFiles();
                if (list1 != null) {
                    for (int j = 0; j < list1.length; j++) {
                        if (list1[j].isFile()) {
                            if (list1[j].getName().contains(".pdf"))
                                chooser_list.add(list1[j]);
                        }
                    }
                }

            }
            if (chooser_list.size() > 0) {
                rec_files.setVisibility(View.VISIBLE);
                txt_notfound.setVisibility(View.GONE);
                FileChooserAdapter chooserAdapter = new FileChooserAdapter(this, chooser_list);
                rec_files.setLayoutManager(new GridLayoutManager(this, 2));
                rec_files.setAdapter(chooserAdapter);
            } else {
                rec_files.setVisibility(View.GONE);
                txt_notfound.setVisibility(View.VISIBLE);
            }

        }


    }


    /**
     * The path travels under the result extra with RESULT_OK; finish hands control back to the
     * caller.
     */
    public void getFilePath(File file) {
        Intent intent = new Intent();
        intent.putExtra("result", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
