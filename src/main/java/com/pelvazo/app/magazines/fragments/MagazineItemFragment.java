/*
 * Shows the issue held in the shared MagazineViewModel's magLiveData as a horizontal list that
 * snaps one page per screen. Each time magLiveData changes, showIssue rebuilds items in place and
 * refreshes the adapter. The adapter reports menu actions through OnMenuClickListener, which turns
 * pages, opens FilterFragment through MagazineActivity.show, fills the search box, or opens the
 * page dialog, whose seek bar jumps to a page when released.
 */
package com.pelvazo.app.magazines.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.pelvazo.app.databinding.FragmentMagazineitemListBinding;
import com.pelvazo.app.magazines.MagazineActivity;
import com.pelvazo.app.magazines.MagazineViewModel;
import com.pelvazo.app.magazines.adapter.MagazineAdapter;
import com.pelvazo.app.magazines.model.MagazineItem;
import com.pelvazo.app.magazines.model.MagazineResponse;
import com.pelvazo.app.magazines.model.TwoProfileModel;
import com.pelvazo.app.magazines.model.TypePremium;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One issue's pages, side by side one screen each: the cover, the articles, a page per premium
 * profile, the other profiles two to a page, then the ads. The pages' menu searches the profiles,
 * opens the filter, or jumps to a page with the seek bar (the dialog card); back turns a page back.
 */
public class MagazineItemFragment extends Fragment implements MagazineAdapter.OnMenuClickListener {

    FragmentMagazineitemListBinding binding;
    MagazineViewModel viewModel;
    /**
     * Final and filled in place, because this list object is handed to the adapter when it is
     * created; showIssue clears and refills it rather than replacing it.
     */
    final List<MagazineItem> items = new ArrayList<>();
    MagazineAdapter adapter;
    LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMagazineitemListBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MagazineViewModel.class);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.list.setLayoutManager(layoutManager);
        // Makes a fling stop on one whole page, so each item takes a screen.
        new PagerSnapHelper().attachToRecyclerView(binding.list);
        // A tap on a page closes the page dialog and the search.
        adapter = new MagazineAdapter(viewModel, items, position -> {
            binding.dialog.setVisibility(View.GONE);
            binding.search.setVisibility(View.GONE);
        });
        adapter.setOnMenuClickListener(this);
        binding.list.setAdapter(adapter);
        binding.dialog.setVisibility(View.GONE);
        binding.search.setVisibility(View.GONE);
        binding.backBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.imageView28.setOnClickListener(v -> binding.dialog.setVisibility(View.GONE));
        binding.pageSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is zero-based, so with 12 pages a progress of 0 reads "1 / 12".
                binding.pageNo.setText(String.format(Locale.getDefault(), "%d / %d", progress + 1, items.size()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The jump happens only when the thumb is released; while dragging, only the page
                // number changes.
                binding.list.scrollToPosition(seekBar.getProgress());
                binding.dialog.setVisibility(View.GONE);
            }
        });
        // Observed with the view's lifecycle, so it stops when the view is destroyed and starts
        // again with a new view after back returns here.
        viewModel.magLiveData.observe(getViewLifecycleOwner(), this::showIssue);
        return binding.getRoot();
    }

    /** Lays out the pages; an answer asked for by gender or branch only opens at the profiles. */
    private void showIssue(MagazineResponse response) {
        // A null value or one without data means an answer is still awaited; the spinner shows and
        // the current pages stay as they are.
        if (response == null || response.getMagData() == null) {
            binding.progressBar2.setVisibility(View.VISIBLE);
            return;
        }
        binding.progressBar2.setVisibility(View.GONE);
        MagazineResponse.MagData data = response.getMagData();
        items.clear();
        // The order of adding sets the page order; the first number is the page kind: 0 cover, 1
        // article, 3 premium, 2 two-profile page, 4 ad.
        if (data.getTypeCover() != null) items.add(new MagazineItem(0, data.getTypeCover()));
        if (data.getTypeArticle() != null) for (Object a : data.getTypeArticle()) items.add(new MagazineItem(1, a));
        // Index of the first page after the cover and articles; with a cover and 3 articles it is
        // 4.
        int profilesAt = items.size();
        if (data.getTypePremium() != null) for (Object p : data.getTypePremium()) items.add(new MagazineItem(3, p));
        List<TypePremium> profiles = data.getTypeProfile() != null && data.getTypeProfile().getProfiles() != null
                ? data.getTypeProfile().getProfiles() : new ArrayList<>();
        // Pairs the profiles; with an odd count the last page has no second profile, so 5 profiles
        // give pages (0,1), (2,3) and (4, null).
        for (int i = 0; i < profiles.size(); i += 2) {
            items.add(new MagazineItem(2, new TwoProfileModel(profiles.get(i), i + 1 < profiles.size() ? profiles.get(i + 1) : null)));
        }
        if (data.getTypeAd() != null) for (Object ad : data.getTypeAd()) items.add(new MagazineItem(4, ad));
        adapter.notifyDataSetChanged();
        // For a gender- or branch-only answer it opens at profilesAt, but only if some page
        // follows the articles; otherwise, and for any other answer, it opens at the first page.
        binding.list.scrollToPosition(response.onlyGender && profilesAt < items.size() ? profilesAt : 0);
    }

    /** Lists the issue's profiles by name and ID; picking one turns to its page. */
    @Override
    public void onSearchClick(List<MagazineItem> magazineItems) {
        // names and pages run in step: entry k names a profile and pages k is the index of the
        // page showing it, so a two-profile page adds two entries with the same index.
        List<String> names = new ArrayList<>();
        List<Integer> pages = new ArrayList<>();
        for (int i = 0; i < magazineItems.size(); i++) {
            Object item = magazineItems.get(i).item;
            List<TypePremium> onPage = new ArrayList<>();
            if (item instanceof TypePremium) onPage.add((TypePremium) item);
            if (item instanceof TwoProfileModel) {
                onPage.add(((TwoProfileModel) item).profileOne);
                if (((TwoProfileModel) item).profileTwo != null) onPage.add(((TwoProfileModel) item).profileTwo);
            }
            for (TypePremium p : onPage) {
                names.add(p.getName() + " (" + p.getID() + ")");
                pages.add(i);
            }
        }
        binding.search.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, names));
        // Suggestions appear after one typed character.
        binding.search.setThreshold(1);
        binding.search.setOnItemClickListener((parent, view, position, id) -> {
            // The dropdown is filtered, so its position differs from the index in names; the
            // chosen text is looked up instead, and indexOf returns the first match, so identical
            // entries lead to the earliest page.
            binding.list.scrollToPosition(pages.get(names.indexOf((String) parent.getItemAtPosition(position))));
            binding.search.setText("");
            binding.search.setVisibility(View.GONE);
        });
        binding.search.setVisibility(View.VISIBLE);
        binding.search.requestFocus();
    }

    @Override
    public void onBackPressed(int position) {
        // On the first page back leaves this screen; on any other page it turns one page back.
        if (position > 0) binding.list.scrollToPosition(position - 1);
        else requireActivity().onBackPressed();
    }

    @Override
    public void onFilterPressed(int position) {
        ((MagazineActivity) requireActivity()).show(new FilterFragment());
    }

    @Override
    public void onPageClicked(int page) {
        // Max is the last page index, so progress maps straight to a list position; Math.max keeps
        // it 0 when there are no pages.
        binding.pageSeek.setMax(Math.max(items.size() - 1, 0));
        binding.pageSeek.setProgress(page);
        binding.pageNo.setText(String.format(Locale.getDefault(), "%d / %d", page + 1, items.size()));
        binding.dialog.setVisibility(View.VISIBLE);
    }
}
