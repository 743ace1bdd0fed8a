package com.caltabex.pharmatool.util.TimeLine;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.WorkflowInstanceDal;
import com.caltabex.pharmatool.DAL.WorkflowInstanceStepDal;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;

/**
 * Dialog with the workflow timeline of one record (a request, a leave, an activity ...): the
 * workflow's start first, then each step in the order it was added, with its action, date, the
 * user who acted and the comment.
 */
public class TimeLineDialogFragment extends DialogFragment {

    private int entityId;
    private String instanceId;

    /** For the system to rebuild the dialog; onCreate takes the record back from the saved state. */
    public TimeLineDialogFragment() {
    }

    /**
     * @param entityId   the workflow entity type of the record (e.g. 4 = leave, 5 = activity)
     * @param instanceId the record's id as the workflow stores it
     */
    public TimeLineDialogFragment(int entityId, String instanceId) {
        this.entityId = entityId;
        this.instanceId = instanceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            entityId = savedInstanceState.getInt("entityId");
            instanceId = savedInstanceState.getString("instanceId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("entityId", entityId);
        outState.putString("instanceId", instanceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.time_line, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new TimeLineAdapter(loadTimeLine()));

        view.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private ArrayList<ObjectWithTimeLineI> loadTimeLine() {
        ArrayList<ObjectWithTimeLineI> entries = new ArrayList<>();
        entries.addAll(WorkflowInstanceDal.getAllWorkFlowInstance(entityId, instanceId));
        entries.addAll(WorkflowInstanceStepDal.getAllWorkFlowInstancesteps(entityId, instanceId));
        return entries;
    }

    private static class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.Holder> {
        private final ArrayList<ObjectWithTimeLineI> entries;

        TimeLineAdapter(ArrayList<ObjectWithTimeLineI> entries) {
            this.entries = entries;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_timeline, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ObjectWithTimeLineI entry = entries.get(position);
            Integer title = entry.getTitle();
            if (title != null)
                holder.title.setText(title);
            else
                holder.title.setText("");
            holder.date.setText(entry.getDate());
            setOrHide(holder.employee, entry.getUserFullName());
            setOrHide(holder.comment, entry.getComment());
        }

        private static void setOrHide(TextView textView, String text) {
            textView.setText(text);
            textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView date;
            final TextView employee;
            final TextView comment;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                date = (TextView) itemView.findViewById(R.id.date);
                employee = (TextView) itemView.findViewById(R.id.employee);
                comment = (TextView) itemView.findViewById(R.id.comment);
            }
        }
    }
}
