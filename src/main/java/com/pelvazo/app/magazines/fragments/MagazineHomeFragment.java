package com.pelvazo.app.magazines.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.pelvazo.app.databinding.FragmentMagazineHomeBinding;
import com.pelvazo.app.magazines.MagazineActivity;
import com.pelvazo.app.magazines.MagazineViewModel;
import com.pelvazo.app.magazines.adapter.LandingAdapter;
import com.pelvazo.app.magazines.interfaces.MagazinelandingInterface;
import com.pelvazo.app.magazines.model.FilterData;
import com.pelvazo.app.magazines.model.MagazinesDatum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The issues, newest first, as covers in a grid. The newest one's month and edition head the
 * screen; a tapped cover stays marked (its clicked flag) and opens that issue.
 */
public class MagazineHomeFragment extends Fragment implements MagazinelandingInterface {

    FragmentMagazineHomeBinding binding;
    MagazineViewModel viewModel;
    List<MagazinesDatum> magazines = new ArrayList<>();
    LandingAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMagazineHomeBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MagazineViewModel.class);
        binding.recyclesvws.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.imageView9.setOnClickListener(v -> requireActivity().onBackPressed());
        viewModel.magsLiveData.observe(getViewLifecycleOwner(), response -> {
            binding.progressBar2.setVisibility(View.GONE);
            magazines = response.getData() != null ? response.getData() : new ArrayList<>();
            adapter = new LandingAdapter(getContext(), magazines, this);
            binding.recyclesvws.setAdapter(adapter);
            if (!magazines.isEmpty()) {
                binding.dateTv.setText(magazines.get(0).getDate());
                binding.editionTv.setText(String.format(Locale.getDefault(), "Edition %d", magazines.get(0).getEdition()));
            }
        });
        return binding.getRoot();
    }

    /**
     * Opens the issue with the filter the pages start from: its month and edition, every branch, and
     * the gender the member looks for (brides for "M", as FilterFragment defaults).
     */
    @Override
    public void landingPhotoClicked(int position, View view) {
        MagazinesDatum magazine = magazines.get(position);
        for (MagazinesDatum m : magazines) m.setClicked(m == magazine);
        adapter.notifyDataSetChanged();
        FilterData filter = new FilterData();
        filter.gender = new SharedPreferenceHelper(getContext()).getString("SP_SEX", "M").equals("M") ? 1 : 0;
        filter.month = magazine.getDate();
        filter.edition = magazine.getEdition();
        filter.branch = "All";
        viewModel.filterData.setValue(filter);
        // Cleared first, so the pages don't show the issue read before while this one loads.
        viewModel.magLiveData.setValue(null);
        viewModel.getMagazineByID(magazine.getID(), filter.gender, null);
        ((MagazineActivity) requireActivity()).show(new MagazineItemFragment());
    }
}
