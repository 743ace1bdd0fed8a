/*
 * Shows doctor-organization rows, each with a checkbox, and keeps its own list of checked entries,
 * seeded from the list passed to the constructor. getView builds the row label from the doctor
 * name, department and title. It ticks the checkbox when containDoctor finds a matching
 * DoctorOrganizationID, and on a click it adds or removes the entry and hands the whole selection
 * to the registered OnChangeSelectedDoctors listener. getCount and getView read this class's
 * doctorOrganizations field, which setDoctorOrganizations can replace, rather than the base class
 * lists.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.List;

//CUSTOM ADAPTER TO INSERT MULTIPLE ROWS AND CHECKBOXES WHICH CAN BE PRESSED
public class DoctorsAdapter extends EntAdapter<DoctorOrganization>
{
	private final Context context;
	private       List<DoctorOrganization> doctorOrganizations;
	/**
	 * A new list filled from the constructor argument, so later adds or removes on the caller's
	 * list do not reach it; membership is tested by ID, not by reference.
	 */
	private final ArrayList<DoctorOrganization> selectedDoctors;

	/**
	 * Replaces only the list this class's getCount and getView read; the lists held by EntAdapter
	 * keep the constructor's items, and no data-change notification is sent here.
	 */
	public void setDoctorOrganizations(List<DoctorOrganization> doctorOrganizations)
	{
		this.doctorOrganizations = doctorOrganizations;
	}

	public DoctorsAdapter(Context context, SmartList<DoctorOrganization> doctorOrganizations, ArrayList<DoctorOrganization> addedDoctorOrganizations)
	{
		super(doctorOrganizations, R.layout.listview_checkbox_row, new String[]{"Department"}, new int[]{R.id.lvCheckBox}, context);
		this.context = context;
		this.doctorOrganizations = doctorOrganizations;
		this.selectedDoctors = new ArrayList<>();
		this.selectedDoctors.addAll(addedDoctorOrganizations);
	}

	@Override
	public int getCount()
	{
		return doctorOrganizations.size();
	}

	public interface OnChangeSelectedDoctors
	{
		void onChange(ArrayList<DoctorOrganization> doctorOrganizations);
	}

	private OnChangeSelectedDoctors onChangeSelectedDoctors;

	public void setOnChangeSelectedDoctors(OnChangeSelectedDoctors listener)
	{
		this.onChangeSelectedDoctors = listener;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (view == null)
			view = inflater.inflate(R.layout.listview_checkbox_row, parent, false);
		try
		{
			DoctorOrganization doctorOrganization = doctorOrganizations.get(position);
			TextView doctorName = (TextView) view.findViewById(R.id.doctor_name);
			String text = doctorOrganization.getDoctorName();
			// Example: name "A", department "Cardio", title "" gives "A - Cardio"; an empty title
			// is skipped, but an empty non-null department still appends " - ".
			if (doctorOrganization.Department!=null)
			{
				text += " - " + doctorOrganization.Department;
			}
			if (doctorOrganization.DoctorTitle!=null && !doctorOrganization.DoctorTitle.isEmpty())
			{
				text += " - " + doctorOrganization.DoctorTitle;
			}
			doctorName.setText(text);

			View addedValue = view.findViewById(R.id.lvCheckBox);
			if (addedValue != null)
			{
				CheckBox cb = (CheckBox) addedValue;
				// Set on every bind because a recycled row still shows the previous item's checked
				// state.
				cb.setChecked(containDoctor(doctorOrganization));
				cb.setOnClickListener(v ->
				{
					if (((CheckBox) v).isChecked())  //if is checked yet the item is not in the selected array
					{
						// The guard keeps duplicates out of the selection and keeps the listener
						// from firing when nothing changed.
						if (!containDoctor(doctorOrganization))
						{
							selectedDoctors.add(doctorOrganization);
							onChangeSelectedDoctors.onChange(selectedDoctors);
						}
					}
					else  //if is  not checked and the item is in the array, it is removed
					{
						if (containDoctor(doctorOrganization))
						{
							// remove(Object) matches through DoctorOrganization's equals, whereas
							// containDoctor matched by DoctorOrganizationID.
							selectedDoctors.remove(doctorOrganization);
							onChangeSelectedDoctors.onChange(selectedDoctors);
						}
					}
				});
			}
		}
		catch (Exception e)
		{
			String test = e.toString();

		}
		return view;
	}

	/**
	 * Linear scan by DoctorOrganizationID; equals is called on each selected entry's ID, so those
	 * IDs must be non-null.
	 */
	private boolean containDoctor(DoctorOrganization doctorOrganization)
	{
		for (DoctorOrganization itemDoctorOrganization : selectedDoctors)
		{
			if (itemDoctorOrganization.DoctorOrganizationID.equals(doctorOrganization.DoctorOrganizationID))
			{
				return true;
			}
		}

		return false;
	}
}
