package com.caltabex.pharmatool.products.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.Adapters.ProductImageAdapter;
import com.caltabex.pharmatool.DAL.CompetitionProductDAL;
import com.caltabex.pharmatool.DAL.DosageFormDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CompetitionProduct;
import com.caltabex.pharmatool.DAL.Objects.DosageForm;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.ProductCompetitionProduct;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_ProductSpeciality;
import com.caltabex.pharmatool.DAL.ProductCompetitionProductDAL;
import com.caltabex.pharmatool.DAL.SpecialityDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.objects.StockItem;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One product's pages in tabs: details, dosage forms, images, presentations (chosen and sent by
 * e-mail), samples in the rep's stock, specialities and competition.
 */
public class newProductFragment extends Fragment {

    /** Told when the user moves to another page of the product. */
    public interface onChangePagePerProduct {
        void onPageChangedPerProduct();
    }

    static final int DETAILS = 0, DOSAGE = 1, IMAGES = 2, PRESENTATIONS = 3, SAMPLES = 4, SPECIALITIES = 5, COMPETITION = 6;

    public static newProductFragment newInstance(Product product, Call call) {
        newProductFragment fragment = new newProductFragment();
        Bundle args = new Bundle();
        args.putSerializable("Product", product);
        args.putSerializable("Call", call);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.product_page_fragment, container, false);
        final Product product = (Product) getArguments().getSerializable("Product");
        final Call call = (Call) getArguments().getSerializable("Call");
        ((TextView) v.findViewById(R.id.tvProductName)).setText(product.ProductName);
        final String[] titles = getResources().getStringArray(R.array.productPages);
        ViewPager pager = (ViewPager) v.findViewById(R.id.vpEvents);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment page = position == PRESENTATIONS ? new SinglePresentationEmail() : new Page();
                Bundle args = new Bundle();
                args.putSerializable("Product", product);
                args.putSerializable("Call", call);
                args.putInt("Page", position);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        SlidingTabLayout tabs = (SlidingTabLayout) v.findViewById(R.id.sliding_tabs);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getActivity() instanceof onChangePagePerProduct)
                    ((onChangePagePerProduct) getActivity()).onPageChangedPerProduct();
            }
        });
        return v;
    }

    /** A product page other than the presentations. */
    public static class Page extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Product product = (Product) getArguments().getSerializable("Product");
            switch (getArguments().getInt("Page")) {
                case DETAILS:
                    return details(inflater.inflate(R.layout.product_details_fragment, container, false), product);
                case DOSAGE:
                    View dosage = inflater.inflate(R.layout.product_dosage_fragment, container, false);
                    List<DosageForm> forms = DosageFormDAL.getActiveDosageFormsByProductId(product.ProductID);
                    ((DynamicEntListView) dosage.findViewById(R.id.lvDosageForms)).setAdapter(
                            new DynamicEntAdapter<>(forms, R.layout.list_item_1_col,
                                    new String[]{"DosageFormName", "Strength", "Packing"}, getActivity(), new Double[]{2.0, 1.0, 1.0}),
                            new String[]{"Dosage form", "Strength", "Packing"});
                    return dosage;
                case IMAGES:
                    View images = inflater.inflate(R.layout.product_images_fragment, container, false);
                    ProductImageAdapter imageAdapter = new ProductImageAdapter(getActivity(), product);
                    ((GridView) images.findViewById(R.id.productImagesGridView)).setAdapter(imageAdapter);
                    images.findViewById(R.id.tvNoImages).setVisibility(imageAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    return images;
                case SAMPLES:
                    return samples(inflater.inflate(R.layout.product_sample_fragment, container, false), product);
                case SPECIALITIES:
                    View specs = inflater.inflate(R.layout.product_specialities_fragment, container, false);
                    List<VW_ProductSpeciality> specialities = SpecialityDAL.getSpecialityByProductID(product.ProductID);
                    specs.findViewById(R.id.tvNoSpecialities).setVisibility(specialities.isEmpty() ? View.VISIBLE : View.GONE);
                    ((DynamicEntListView) specs.findViewById(R.id.lvSpecs)).setAdapter(
                            new DynamicEntAdapter<>(specialities, R.layout.list_item_1_col,
                                    new String[]{"SpecialityName", "Description"}, getActivity(), new Double[]{1.0, 2.0}),
                            new String[]{getString(R.string.speciality), ""});
                    return specs;
                default:
                    return competition(inflater.inflate(R.layout.product_competition_fragment, container, false), product);
            }
        }

        private View details(View v, Product product) {
            ((TextView) v.findViewById(R.id.productNameTextView)).setText(product.ProductName);
            String[] labels = {"Description", "Composition", "Indications", "Properties", "Benefits", "Positioning",
                    "Side effects", "Interactions", "Contra-indications", "Precautions"};
            String[] values = {product.Description, product.Composition, product.Indications, product.Properties, product.Benefits,
                    product.Positioning, product.SideEffects, product.Interactions, product.ContraIndications, product.Precautions};
            ArrayList<String> rows = new ArrayList<>();
            for (int i = 0; i < labels.length; i++) {
                if (values[i] != null && !values[i].trim().isEmpty())
                    rows.add(labels[i] + ": " + values[i]);
            }
            ((ListView) v.findViewById(R.id.lvProductDetails)).setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            return v;
        }

        /** The product's sample forms, each opened to the quantities of it in the rep's stock. */
        private View samples(View v, Product product) {
            List<DosageForm> forms = DosageFormDAL.getSampleActiveDosageFormsByProductId(product.ProductID);
            ArrayList<StockItem> stock = DoctorDetailsCallBusiness.getAllStockForSamples();
            List<Map<String, String>> groups = new ArrayList<>();
            List<List<Map<String, String>>> children = new ArrayList<>();
            for (DosageForm form : forms) {
                groups.add(Collections.singletonMap("name", form.DosageFormName));
                int quantity = 0;
                for (StockItem item : stock)
                    if (item.getUID().equals("D" + form.DosageFormId))
                        quantity += item.quantity;
                children.add(Collections.<Map<String, String>>singletonList(Collections.singletonMap("name", "Stock: " + quantity)));
            }
            v.findViewById(R.id.tvNoComp).setVisibility(forms.isEmpty() ? View.VISIBLE : View.GONE);
            ((ExpandableListView) v.findViewById(R.id.list)).setAdapter(new SimpleExpandableListAdapter(getActivity(),
                    groups, android.R.layout.simple_expandable_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1},
                    children, android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
            return v;
        }

        private View competition(View v, Product product) {
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.competitionLinearLayout);
            List<ProductCompetitionProduct> links = ProductCompetitionProductDAL.getCompetitionProductsByProductId(product.ProductID);
            v.findViewById(R.id.tvNoComp).setVisibility(links.isEmpty() ? View.VISIBLE : View.GONE);
            for (ProductCompetitionProduct link : links) {
                CompetitionProduct competitor = CompetitionProductDAL.getCompetitionProductById(link.FKCompetitionProductId);
                TextView row = new TextView(getActivity());
                row.setPadding(10, 10, 10, 10);
                row.setText((competitor == null ? "" : competitor.CompetitionProductName)
                        + (link.Advantages == null ? "" : "\n+ " + link.Advantages)
                        + (link.Disadvantages == null ? "" : "\n- " + link.Disadvantages));
                layout.addView(row);
            }
            return v;
        }
    }
}
