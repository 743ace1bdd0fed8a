package com.caltabex.pharmatool.reports.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.PeriodDAL;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SpecialityCount;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_TargetEmployeeCustomerPeriod;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.interfaces.ChildSelectionHandler;
import com.caltabex.pharmatool.util.BarChart.chartFilter;
import com.caltabex.pharmatool.util.Globals;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The rep's performance: how many target customers were visited above, below or exactly at their
 * frequency in the current period, and the achievement (planned against actual), speciality count
 * and planned against unplanned charts. Charts show the year until a period (this or last month)
 * is chosen.
 */
public class PerformanceFragment extends Fragment implements chartFilter, ChildSelectionHandler {

    /** Null for the whole year, true for this month, false for last month. */
    private Boolean currentPeriod = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.performance_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showPerformance();
    }

    /** Counts of target customers whose visits are above, below and equal to their frequency. */
    public static int[] getFrequencyCounts(String employeeId) {
        Period period = PeriodDAL.getCurrentPeriod();
        int[] counts = new int[3];
        if (period == null)
            return counts;
        List<VW_TargetEmployeeCustomerPeriod> targets = new VW_TargetEmployeeCustomerPeriod().loadByQuery(
                "FK_EmployeeID = ? AND FK_PeriodID = ? AND Frequency > 0", new Object[]{employeeId, period.PeriodID});
        for (VW_TargetEmployeeCustomerPeriod t : targets) {
            int calls = t.CallCount == null ? 0 : t.CallCount;
            counts[calls > t.Frequency ? 0 : calls < t.Frequency ? 1 : 2]++;
        }
        return counts;
    }

    private void showPerformance() {
        if (getView() == null)
            return;
        int[] counts = getFrequencyCounts(Globals.currentEmployeeId);
        ((TextView) getView().findViewById(R.id.tvAboveFrequency)).setText(getString(R.string.above_frequency, counts[0]));
        ((TextView) getView().findViewById(R.id.tvBelowFrequency)).setText(getString(R.string.below_frequency, counts[1]));
        ((TextView) getView().findViewById(R.id.tvMatchFrequency)).setText(getString(R.string.match_frequency, counts[2]));

        final Boolean period = currentPeriod;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.achievementChart, new SingleDashboardFragment(data(new Callable<ArrayList<? extends EntObject>>() {
                    @Override
                    public ArrayList<? extends EntObject> call() {
                        return period == null ? CallDAL.getAchievement() : CallDAL.getAchievement(period);
                    }
                }), "MonthName", new String[]{"Planned", "Actual"}, R.string.month, R.string.visits, R.string.achievement,
                        new Integer[]{R.string.Planned, R.string.actual}, BarSeries.class))
                .replace(R.id.specialityChart, new SingleDashboardFragment(data(new Callable<ArrayList<? extends EntObject>>() {
                    @Override
                    public ArrayList<? extends EntObject> call() {
                        return new VW_SpecialityCount().loadAll();
                    }
                }), "SpecialityName", new String[]{"DoctorCount"}, R.string.speciality, R.string.doctors, R.string.speciality_count,
                        new Integer[]{R.string.doctors}, BarSeries.class))
                .replace(R.id.plannedChart, new SingleDashboardFragment(data(new Callable<ArrayList<? extends EntObject>>() {
                    @Override
                    public ArrayList<? extends EntObject> call() {
                        return period == null ? CallDAL.getPlannedVsUnplanned() : CallDAL.getPlannedVsUnplanned(period);
                    }
                }), "MonthName", new String[]{"Planned", "Unplanned"}, R.string.month, R.string.visits, R.string.planned_vs_unplanned,
                        new Integer[]{R.string.Planned, R.string.unplanned}, LineSeries.class))
                .commit();
    }

    /** Wraps one list as the single data array a chart page loads. */
    private static Callable<ArrayList<? extends EntObject>[]> data(final Callable<ArrayList<? extends EntObject>> list) {
        return new Callable<ArrayList<? extends EntObject>[]>() {
            @Override
            public ArrayList<? extends EntObject>[] call() throws Exception {
                return new ArrayList[]{list.call()};
            }
        };
    }

    @Override
    public void applyFilter() {
        showPerformance();
    }

    @Override
    public void optionItemSelected(Boolean currentPeriod) {
        this.currentPeriod = currentPeriod;
        showPerformance();
    }

    @Override
    public void handleChildSelection(int position) {
        showPerformance();
    }
}
