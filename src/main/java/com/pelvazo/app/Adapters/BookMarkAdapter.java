/*
 * Feeds a ListView-style widget with comment rows, pairing each comment with the date at the same
 * index in dateList, and reports taps by index to the fragment passed in, which must implement
 * CommentClicked.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class BookMarkAdapter extends BaseAdapter {

    ArrayList<String> commentList;
    ArrayList<String> dateList;
    LayoutInflater inflter;
    CommentClicked commentClicked;

    public BookMarkAdapter(Context applicationContext, ArrayList<String> commentList, ArrayList<String> dateList, BaseFragment baseFragment) {
        this.commentList = commentList;
        this.dateList = dateList;
        this.inflter = (LayoutInflater.from(applicationContext));
        // The cast throws ClassCastException at construction if the fragment does not implement
        // CommentClicked.
        this.commentClicked = (CommentClicked) baseFragment;
    }

    @Override
    public int getCount() {
        // The count comes from commentList alone, so dateList needs at least as many entries or
        // getView fails on the missing date.
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        // No item objects or ids are exposed; callers learn which row was tapped only through the
        // index passed to CommentClicked.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the passed-in view is replaced, so nothing
        // from an earlier row carries over.
        view = inflter.inflate(R.layout.bookmar_comment_item, null); // inflate the layout
        TextView commentOne = (TextView) view.findViewById(R.id.commentOne);
        TextView commentTime = (TextView) view.findViewById(R.id.commentTime);
        commentOne.setText(commentList.get(i));
        // The raw date string at the same index is formatted by DayFormating before display.
        commentTime.setText(new DayFormating().datetimeformat(dateList.get(i)));


        view.setOnClickListener(v -> {
            // The lambda captures i, the index this row was built for, and passes it on unchanged.
            commentClicked.commentClickedList(i);
        });
        return view;
    }

    public interface CommentClicked {
        public void commentClickedList(int position);
    }
}
