/*
 * Shows a side list of stock menu entries and, when a row is tapped, puts the matching stock
 * fragment into the container beside it. onCreate hides the product row, stores the context and
 * then builds the list. onResume hides the product row again every time the activity comes back.
 * After the click handler is attached, the first row is clicked in code, so a fragment can appear
 * without any user action.
 */
package com.caltabex.pharmatool.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.fragments.StockBalanceFragment;
import com.caltabex.pharmatool.fragments.StockMovementFragment;
import com.caltabex.pharmatool.util.ListViewUtil;

public class StockActivity extends AutoKeyboardHideActivity {

    /**
     * Set in onCreate before initSideList, which needs it to build the adapter.
     */
    private Context context;

    private void initSideList(){
        String[] menuItems = getResources().getStringArray(R.array.outsideStockMenuItems);
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.textview, menuItems);
        ListView listView = findViewById(R.id.myStockListView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment fragment = null;
                // Position 0 opens the balance view and position 1 opens the movement view. Any
                // other row leaves fragment null, so nothing is shown.
                switch(position){
                    case 0:
                        fragment = new StockBalanceFragment();
                        break;
                    case 1:
                        fragment = new StockMovementFragment();
                        break;
                }
                if(fragment != null)
                    showFragment(fragment);
            }
            private void showFragment(Fragment fragment){
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // replace drops whatever fragment the container held, so only one stock view is on
                // screen at a time.
                transaction.replace(R.id.llStockFragmentContainer,fragment);
                transaction.commit();
            }
        });
        // Called only after setOnItemClickListener, so a row click it triggers reaches the handler
        // above.
        ListViewUtil.clickFirstRow(listView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystock_activity);
        findViewById(R.id.productRow).setVisibility(View.GONE);
        // Must come before initSideList, because the adapter is created with this context.
        context = this;
        initSideList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden here as well as in onCreate, so the row stays hidden each time the activity
        // resumes.
        findViewById(R.id.productRow).setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.customer, menu);
        return true;
    }
}
