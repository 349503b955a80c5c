/*
 * Edits a magazine filter of gender, month, edition and branch, and commits it to the
 * activity-scoped MagazineViewModel. The screen starts from the view model's committed filter,
 * gathers changes in a local draft FilterData, and offers each choice in a full-screen selection
 * dialog built from the loaded magazine data. Choosing a month narrows the edition choices, picks
 * that month's first edition and resets the branch to All. On View result the draft's empty fields
 * are filled from the committed filter, the draft is committed and a filtered fetch runs; an empty
 * result restores the previous filter, and any other result pops this screen.
 */
package com.pelvazo.app.magazines.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.R;
import com.pelvazo.app.magazines.MagazineViewModel;
import com.pelvazo.app.magazines.adapter.SheetAdapter;
import com.pelvazo.app.magazines.model.Branch;
import com.pelvazo.app.magazines.model.FilterData;
import com.pelvazo.app.magazines.model.FilterItem;
import com.pelvazo.app.magazines.model.MagazinesDatum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FilterFragment extends Fragment {

    ImageView groom,groomDot,close,bride,brideDot;
    Button viewResult;
    MagazineViewModel viewModel;
    /**
     * Draft being edited. Each field stays null until it is set here or filled from the committed
     * filter on submit, and this object is what gets committed.
     */
    FilterData filterData;
    /**
     * Tappable rows that open the edition, month and branch dialogs. The matching TextViews show
     * the current choice and also drive the preselection inside those dialogs.
     */
    ConstraintLayout edition, month, branch;
    TextView editionTv,monthTv,branchTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.actvitymagazine_filters, container, false);
        // Scoped to the activity, so the committed filter and the loaded magazine data are shared
        // with anything else that gets this view model from the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(MagazineViewModel.class);
        // A fresh draft is made on every view creation, so earlier uncommitted choices are
        // dropped.
        filterData = new FilterData();

        groom = view.findViewById(R.id.imageView29);
        groomDot = view.findViewById(R.id.groomDot);
        close = view.findViewById(R.id.imageView18);
        bride = view.findViewById(R.id.imageView30);
        brideDot = view.findViewById(R.id.imageView32);
        edition = view.findViewById(R.id.constraintLayout177);
        month = view.findViewById(R.id.constraintLayout17);
        branch = view.findViewById(R.id.constraintLayout190);
        viewResult = view.findViewById(R.id.button2);

        editionTv = view.findViewById(R.id.textView411);
        monthTv = view.findViewById(R.id.textView41);
        branchTv = view.findViewById(R.id.textView4111);

        close.setOnClickListener(v -> {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        });

        // Labels and gender dots are set only when a committed filter exists; otherwise they keep
        // their layout defaults.
        if (viewModel.filterData.getValue() != null) {
            editionTv.setText(String.format(Locale.getDefault(), "Edition %d", viewModel.filterData.getValue().edition));
            monthTv.setText(viewModel.filterData.getValue().month);
            branchTv.setText(viewModel.filterData.getValue().branch);
            // Gender 0 marks the groom dot and 1 marks the bride dot. The draft copies the
            // committed value, so a submit without a tap keeps it.
            if (viewModel.filterData.getValue().gender != null && viewModel.filterData.getValue().gender == 0) {
                filterData.gender = 0;
                groomDot.setVisibility(View.VISIBLE);
                brideDot.setVisibility(View.INVISIBLE);
            } else if (viewModel.filterData.getValue().gender != null && viewModel.filterData.getValue().gender == 1) {
                filterData.gender=1;
                groomDot.setVisibility(View.INVISIBLE);
                brideDot.setVisibility(View.VISIBLE);
            } else {

                // With no committed gender, the stored SP_SEX value decides: "M" (also the default
                // when nothing is stored) selects bride (1), and any other value selects groom
                // (0).
                SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getContext());
                String gender = sharedPreferenceHelper.getString("SP_SEX", "M");
                if (gender.equals("M")) {
                    filterData.gender=1;
                    groomDot.setVisibility(View.INVISIBLE);
                    brideDot.setVisibility(View.VISIBLE);
                } else {
                    filterData.gender = 0;
                    groomDot.setVisibility(View.VISIBLE);
                    brideDot.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Taps change only the draft gender and the dots; the committed filter changes only on
        // View result.
        groom.setOnClickListener(v -> {
            if (filterData == null) filterData = new FilterData();
            filterData.gender = 0;
            groomDot.setVisibility(View.VISIBLE);
            brideDot.setVisibility(View.INVISIBLE);
        });
        bride.setOnClickListener(v -> {
            if (filterData == null) filterData = new FilterData();
            filterData.gender=1;
            groomDot.setVisibility(View.INVISIBLE);
            brideDot.setVisibility(View.VISIBLE);
        });



        // Lists editions whose date equals the committed filter's month, not the draft month. This
        // listener is replaced once a month is picked in the month dialog.
        edition.setOnClickListener(v -> {
                    List<FilterItem> editions = new ArrayList<>();
                    if (viewModel.magsLiveData.getValue() != null) {
                        for (MagazinesDatum magazinesDatum : viewModel.magsLiveData.getValue().getData()) {
                            assert editionTv.getText() != null;
                            // Strips non-digits from the label to compare it with the edition
                            // number: "Edition 12" gives "12", which matches edition 12.
                            boolean isChecked = editionTv.getText().toString().replaceAll("[^0-9]", "").equals(magazinesDatum.getEdition().toString());
                            if(viewModel.filterData.getValue() != null && Objects.equals(viewModel.filterData.getValue().month, magazinesDatum.getDate())) {
                            editions.add(new FilterItem("Edition " + magazinesDatum.getEdition(),
                                    magazinesDatum.getEdition(), isChecked));

                            }

                        }

                    }
                    // An empty list, for example when no committed filter exists, shows a toast
                    // instead of an empty dialog.
                    if (editions.isEmpty()){
                        Toast.makeText(getActivity(), "No data available", Toast.LENGTH_LONG).show();
                    }else {
                        showDialog(editions,"Select edition", editionTv);
                    }

                }
        );


        // Builds one option per distinct magazine date, in data order.
        month.setOnClickListener(v -> {
                    List<FilterItem> months = new ArrayList<>();
                    if (viewModel.magsLiveData.getValue() != null) {
                        for (MagazinesDatum magazinesDatum : viewModel.magsLiveData.getValue().getData()) {
                            boolean isChecked = false;
                            boolean duplicate = false;
                            for (FilterItem filterItem : months) {
                                // If an existing option's text contains this date as a substring,
                                // the date counts as a duplicate and is skipped.
                                if (filterItem.text.contains(magazinesDatum.getDate())) {
                                    duplicate = true;
                                }
                            }
                            if (!duplicate) {
                                // Preselects the option that matches the shown month, ignoring
                                // case.
                                if (monthTv.getText().toString().equalsIgnoreCase(magazinesDatum.getDate())) {
                                    isChecked = true;
                                }
                                months.add(new FilterItem(magazinesDatum.getDate(),
                                        isChecked));
                            }
                        }
                    }
                    if (months.isEmpty()){
                        Toast.makeText(getActivity(), "No data available", Toast.LENGTH_LONG).show();
                    }else {
                        showDialog(months,"Select month", monthTv);
                    }

                }
        );
        branch.setOnClickListener(v -> {
            List<FilterItem> branches_ = new ArrayList<>();
            // The All option is always offered first, ahead of the branches from the data.
            branches_.add(new FilterItem("All", false));
            if (viewModel.magsLiveData.getValue() != null) {
                for (Branch branches  : viewModel.magsLiveData.getValue().getBranches()) {
                    // A Branch name may hold several comma-separated branches, and each piece
                    // becomes its own option. The checked flag compares the whole unsplit name
                    // with the committed branch, so for "A,B" both options are checked only when
                    // the committed branch is "A,B".
                    boolean isChecked = viewModel.filterData.getValue() != null && branches.getBranchname().equalsIgnoreCase(viewModel.filterData.getValue().branch);
                            for (String branch1 : branches.getBranchname().split(",")) {
                                branches_.add(new FilterItem(branch1, isChecked));

                            }
                }
            }
            if (branches_.isEmpty()){
                Toast.makeText(getActivity(), "No data available", Toast.LENGTH_LONG).show();
            }else {
                // Also checks any option whose text equals the displayed branch label, ignoring
                // case, so the label is preselected even when it came from the month dialog's
                // reset to All.
                for (FilterItem branch_ : branches_) {
                    if (branch_.text.equalsIgnoreCase(branchTv.getText().toString())){
                        branch_.isChecked = true;
                    }
                }
                showDialog(branches_,"Select branch", branchTv);
            }
        });

        // On submit, decides whether the month or edition changed, completes and commits the
        // draft, then asks the view model for filtered results.
        viewResult.setOnClickListener(view1 -> {
            if (filterData!=null) {
                boolean areEqual = true;
                // Kept so the earlier committed filter can be restored if the filtered fetch finds
                // no profiles.
                FilterData beforeChange = viewModel.filterData.getValue();
                if (viewModel.filterData.getValue() != null) {
                    FilterData afterChange = viewModel.filterData.getValue();
                    Log.e("TAG", "onCreateView: "+filterData.gender);
                    // areEqual becomes false when there is no committed filter, or when the draft
                    // sets a month or edition that differs from it; gender and branch changes
                    // leave it true. Example: committed month "March" and draft month "April" give
                    // false.
                    if (filterData.month != null && !filterData.month.equals(afterChange.month)
                            || filterData.edition != null && !filterData.edition.equals(afterChange.edition))
                        areEqual = false;
                } else {
                    areEqual = false;
                }
                // Fields the user did not touch inherit the committed values, so the draft carries
                // them forward.
                if (viewModel.filterData.getValue() != null && filterData.gender == null) {
                    filterData.gender = viewModel.filterData.getValue().gender;
                }
                if (viewModel.filterData.getValue() != null && filterData.branch == null) {
                    filterData.branch = viewModel.filterData.getValue().branch;

                }
                if (viewModel.filterData.getValue() != null && filterData.month == null) {
                    filterData.month = viewModel.filterData.getValue().month;
                }
                if (viewModel.filterData.getValue() != null && filterData.edition == null) {
                    filterData.edition = viewModel.filterData.getValue().edition;
                }
                // The draft is committed before the fetch, and the callback reverts it when the
                // result is empty.
                viewModel.filterData.setValue(filterData);
                viewModel.getMagazineByFilter(getActivity(), areEqual, noProfiles -> {
                    if (noProfiles){
                        Toast toast =  Toast.makeText(getActivity(), "Currently there are no profiles available on the selected branch", Toast.LENGTH_LONG);
                        // Below Android R, the toast's own view is restyled with a red background
                        // and white message text; from R on, the toast is shown unstyled.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            View view2 = toast.getView();
                            view2.getBackground().setColorFilter(
                                    ContextCompat.getColor(getActivity(),android.R.color.holo_red_dark),
                                    PorterDuff.Mode.SRC_IN);
                            TextView v = (TextView) view2.findViewById(android.R.id.message);
                            v.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));

                        }
                        toast.show();
                        // Restores the filter that was committed before this submit, which may be
                        // null.
                        FilterFragment.this.viewModel.filterData.setValue(beforeChange);

                    }else if (getFragmentManager() != null) {
                        // Pops only when the last fragment in the manager's list is a
                        // FilterFragment.
                        Fragment fragment = getFragmentManager().getFragments().get(getFragmentManager().getFragments().size() - 1);
                        if (fragment instanceof FilterFragment) {
                            getFragmentManager().popBackStack();
                        }
                    }
                });
            }else {
                Toast.makeText(getActivity(), "All fields are mandatory", Toast.LENGTH_LONG).show();
            }
        });


        return view;
    }

    /**
     * Opens a full-screen selection dialog that lists items under the given title with a search
     * box, and writes the chosen option's text into listener. The title decides the behaviour: a
     * title containing "edition", "month" or "branch" updates the matching draft field on submit.
     */
    void showDialog(List<FilterItem> items ,String title, TextView listener) {
        Dialog bottomSheetDialog = new Dialog(getActivity(), R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it, so only the cancel or submit buttons do.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(R.layout.sheet_dialog);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(Objects.requireNonNull(bottomSheetDialog.getWindow()).getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        RecyclerView filterList = bottomSheetDialog.findViewById(R.id.filterList);
        assert filterList != null;
        filterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        SheetAdapter adapter = new SheetAdapter(items);
        filterList.setAdapter(adapter);
        TextView titleTv = bottomSheetDialog.findViewById(R.id.categoryTitle);
        assert titleTv != null;
        titleTv.setText(title);
        AppCompatEditText search = bottomSheetDialog.findViewById(R.id.editText2);

        // The edition dialog hides its cancel button, so it closes only after a choice is
        // submitted.
        if (title.contains("edition"))
        Objects.requireNonNull(bottomSheetDialog.<View>findViewById(R.id.btn_dialog_cancel)).setVisibility(View.GONE);

        Objects.requireNonNull(bottomSheetDialog.<View>findViewById(R.id.btn_dialog_cancel)).setOnClickListener(view -> bottomSheetDialog.dismiss());

        Objects.requireNonNull(bottomSheetDialog.<View>findViewById(R.id.btn_dialog_submit)).setOnClickListener(view -> {
            boolean isChecked = false;
            // Scans only the options currently displayed, which may be search-filtered. Each
            // checked one is applied in order, so the last one sets the draft field and the label.
            for (FilterItem listItem : adapter.getLists()) {
                if (listItem.isChecked) {
                    if (title.contains("edition")){
                        if (filterData == null) filterData = new FilterData();
                        filterData.edition = listItem.id;
                    }
                    if (title.contains("month")){
                        if (filterData == null) filterData = new FilterData();
                        filterData.month = listItem.text;
                        // Re-registers the edition row so later edition dialogs list only editions
                        // of the month just chosen. Preselection compares the full label, for
                        // example "Edition 12" against edition 12.
                        edition.setOnClickListener(v -> {
                                    List<FilterItem> editions = new ArrayList<>();
                                    if (viewModel.magsLiveData.getValue() != null) {
                                        for (MagazinesDatum magazinesDatum : viewModel.magsLiveData.getValue().getData()) {
                                            assert editionTv.getText() != null;
                                            boolean isChecked1 = editionTv.getText().toString().equalsIgnoreCase("Edition "+magazinesDatum.getEdition());
                                            if(listItem.text.equals(magazinesDatum.getDate())) {
                                            editions.add(new FilterItem("Edition " + magazinesDatum.getEdition(),
                                                    magazinesDatum.getEdition(), isChecked1));

                                            }

                                        }

                                    }
                                    if (editions.isEmpty()){
                                        Toast.makeText(getActivity(), "No data available", Toast.LENGTH_LONG).show();
                                    }else {
                                        showDialog(editions,"Select edition", editionTv);
                                    }

                                }
                        );
                        // Auto-selects the first edition dated in the chosen month, in data order,
                        // and updates both the label and the draft; if there is none, the previous
                        // edition stays.
                        List<FilterItem> editionsAfterMonth = new ArrayList<>();
                        if (viewModel.magsLiveData.getValue() != null) {
                            for (MagazinesDatum magazinesDatum : viewModel.magsLiveData.getValue().getData()) {
                                boolean isChecked1 = viewModel.filterData.getValue() != null && Objects.equals(viewModel.filterData.getValue().edition, magazinesDatum.getEdition());
                                if(listItem.text.equals(magazinesDatum.getDate())) {

                                    editionsAfterMonth.add(new FilterItem("Edition " + magazinesDatum.getEdition(), magazinesDatum.getEdition(), isChecked1));
                                }

                            }
                        }
                        if (!editionsAfterMonth.isEmpty()){
                            editionTv.setText(editionsAfterMonth.get(0).text);
                            if (filterData == null) filterData = new FilterData();
                            filterData.edition = editionsAfterMonth.get(0).id;
                        }
                        // Picking a month always resets the branch to All in both the draft and
                        // the label.
                        if (filterData == null) filterData = new FilterData();
                        filterData.branch = "All";
                        branchTv.setText("All");
                    }
                    if (title.contains("branch")){
                        if (filterData == null) filterData = new FilterData();
                        filterData.branch = listItem.text;
                    }
                    // The label takes the option text; for editions that is "Edition N", which the
                    // edition dialog's digit matching reads back.
                    listener.setText(listItem.text);
                    isChecked = true;
                }
            }
            // Closes only when at least one displayed option was checked; otherwise it stays open
            // and shows a prompt.
            if (isChecked) bottomSheetDialog.dismiss();
            else Toast.makeText(getActivity(), "Please select one", Toast.LENGTH_LONG).show();
        });

        assert search != null;
        // Filters the original items by case-insensitive prefix after trimming both sides: "ma"
        // keeps "March" and "May" but not "Summer", and an empty query brings back all items.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<FilterItem> newList = new ArrayList<>();
                for (FilterItem listItem : items) {
                    if (listItem.text.trim().toLowerCase().startsWith(s.toString().trim().toLowerCase())) {
                        newList.add(listItem);
                    }
                }
                adapter.updateList(newList);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keeps the dialog layout from resizing when the keyboard opens for the search box.
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The MATCH_PARENT size is applied after show, using the attributes copied earlier.
        bottomSheetDialog.show();
        (bottomSheetDialog.getWindow()).setAttributes(params);

    }

    /**
     * A callback with one method that takes a Boolean, so it can be passed as a lambda.
     */
    public interface EmptyProfileCallback{
        void isEmpty(Boolean yes);
    }
}
