package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.databinding.ClRequestrecievedBinding;

import java.util.ArrayList;

/**
 * Adapter for the list of received chat requests, the twin of CL_RequestSent: a pending request
 * offers accept and decline, an accepted one the chat button. Row events go to the fragment, which
 * must implement RequestActions.
 */
public class CL_RequestRecieved extends RecyclerView.Adapter<CL_RequestRecieved.ViewHolder> {
    Context context;
    ArrayList<RequestRecievedPojo> requestList;
    RequestActions requestActions;

    public interface RequestActions {
        /** type: "Accept", "decline" or "Receivedelete", as CH_ChatRequest takes it. */
        void respond(String type, int position);

        void openChat(int position);

        void ClickedDetail(int position, android.graphics.drawable.Drawable drawable);
    }

    public CL_RequestRecieved(Context context, ArrayList<RequestRecievedPojo> requestList, RequestActions requestActions) {
        this.context = context;
        this.requestList = requestList;
        this.requestActions = requestActions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ClRequestrecievedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestRecievedPojo pojo = requestList.get(position);
        ClRequestrecievedBinding b = holder.binding;
        boolean pending = !pojo.getStatus().equals("Accepted") && !pojo.getStatus().equals("Declined");
        b.ll.setVisibility(pending ? View.VISIBLE : View.GONE);
        b.accept.setVisibility(pending ? View.VISIBLE : View.GONE);
        b.decline.setVisibility(pending ? View.VISIBLE : View.GONE);
        b.chat.setVisibility(pojo.getStatus().equals("Accepted") ? View.VISIBLE : View.GONE);
        if (pending) {
            b.acceptedDate.setVisibility(View.GONE);
        } else {
            b.acceptedDate.setVisibility(View.VISIBLE);
            b.acceptedDate.setText(pojo.getStatus().equals("Accepted") ? "Accepted Date : " + new DayFormating().datetimeformat(pojo.getAcceptedDate())
                    : "Declined Date : " + new DayFormating().datetimeformat(pojo.getChatDeclinedDate()));
        }
        b.statusRecieved.setText(pojo.getStatus());
        b.recieveddate.setText("Received Date : " + new DayFormating().datetimeformat(pojo.getReceiveddate()));
        b.username.setText(pojo.getFullName());
        b.ChavaraCode.setText(pojo.getUsername());
        b.interestMsgageHieght.setText(pojo.getAge() + "yrs," + pojo.getHeight());
        b.tvDenominationGrid.setText(pojo.getDenomination() + "," + pojo.getEducation());
        b.detailededucation.setText(pojo.getProfessionalDetails() + "," + pojo.getWorkplace());
        b.isOnlineIV.setVisibility(pojo.getOnlinestatus().equals("1") ? View.VISIBLE : View.GONE);
        // The photo rules of CL_RequestSent: the photo shows for a granted password or an accepted
        // proposal, otherwise a protected or acceptance picture of the other sex stands in.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean iAmFemale = sharedPref.getString("SP_SEX", "").equals("F");
        boolean open = pojo.getImagepath().endsWith("/noimgMale.jpg") || pojo.getImagepath().endsWith("/noimgFemale.jpg")
                || pojo.getPasswordReceivedStatus() == 1 && pojo.getPasswordStatus() == 1
                || pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && pojo.getProposalStatus().equalsIgnoreCase("Yes");
        if (!open && pojo.getPasswordStatus() == 1) {
            b.profilepicChat.setImageDrawable(ContextCompat.getDrawable(context, iAmFemale ? R.drawable.photoprotectedmale : R.drawable.photoprotectedfemale));
        } else if (!open && pojo.getPhotoVisibleOptionStatus().equals("True")) {
            b.profilepicChat.setImageDrawable(ContextCompat.getDrawable(context, iAmFemale ? R.drawable.photoacceptancemale : R.drawable.photoacceptancefemale));
        } else {
            Glide.with(context).load(pojo.getImagepath()).placeholder(iAmFemale ? R.drawable.male_placeholder : R.drawable.female_placeholder).dontAnimate().into(b.profilepicChat);
        }
        boolean visible = pojo.getMessageVisibleStatus().equals("true") && pojo.getFiltercheck() == 0;
        b.alphalayout.setAlpha(visible ? 1.0f : 0.1f);
        b.relaive.setVisibility(visible ? View.GONE : View.VISIBLE);
        b.falsemsg.setText(visible ? "" : pojo.getFiltercheck() != 0 ? pojo.getFiltercheckmsg() : pojo.getMessageVisibleFalseMessage());
    }

    @Override
    public int getItemCount() {
        return requestList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ClRequestrecievedBinding binding;

        ViewHolder(ClRequestrecievedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The dimming overlay takes its own taps, so a hidden row opens nothing.
            binding.relaive.setOnClickListener(v -> { });
            binding.accept.setOnClickListener(v -> requestActions.respond("Accept", getAdapterPosition()));
            binding.decline.setOnClickListener(v -> requestActions.respond("decline", getAdapterPosition()));
            binding.delete.setOnClickListener(v -> requestActions.respond("Receivedelete", getAdapterPosition()));
            binding.delete1.setOnClickListener(v -> requestActions.respond("Receivedelete", getAdapterPosition()));
            binding.chat.setOnClickListener(v -> requestActions.openChat(getAdapterPosition()));
            binding.getRoot().setOnClickListener(v -> requestActions.ClickedDetail(getAdapterPosition(), binding.profilepicChat.getDrawable()));
        }
    }
}
