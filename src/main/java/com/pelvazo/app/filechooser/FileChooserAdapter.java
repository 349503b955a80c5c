/*
 * Shows each file of the given list as a grid cell with its name and passes the tapped file to
 * FileChooserActivity. The list is kept as passed, not copied, and indexed by adapter position
 * both when binding and when clicked.
 */
package com.pelvazo.app.filechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;

import java.io.File;
import java.util.List;

public class FileChooserAdapter extends RecyclerView.Adapter<FileChooserAdapter.FileChooserHolder> {
    Context context;
    List<File> files;

    /**
     * context must be a FileChooserActivity, since every click handler casts it to that type.
     */
    public FileChooserAdapter(Context context, List<File> file_list) {
        this.context = context;
        this.files = file_list;
    }

    @NonNull
    @Override
    public FileChooserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(R.layout.layout_filecooseradapter, parent, false);
        return new FileChooserHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FileChooserHolder holder, int position) {
        // Only the name is set per row; the image view is left as the layout defines it.
        holder.txt_file.setText(files.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class FileChooserHolder extends RecyclerView.ViewHolder {
        ImageView img_pick;
        TextView txt_file;

        public FileChooserHolder(@NonNull View itemView) {
            super(itemView);
            img_pick = itemView.findViewById(R.id.img_pick);
            txt_file = itemView.findViewById(R.id.txt_file);
            // Each listener reads getAdapterPosition at click time, so a recycled holder reports
            // the file it shows now; all three views send the same file.
            itemView.setOnClickListener(v -> {
                ((FileChooserActivity) context).getFilePath(files.get(getAdapterPosition()));
            });
            img_pick.setOnClickListener(v -> {
                ((FileChooserActivity) context).getFilePath(files.get(getAdapterPosition()));
            });
            txt_file.setOnClickListener(v -> {
                ((FileChooserActivity) context).getFilePath(files.get(getAdapterPosition()));
            });
        }
    }
}
