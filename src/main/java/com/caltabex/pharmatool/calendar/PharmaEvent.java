/*
 * Calendar event that carries call-plan, shift and type data alongside the library Event. It keeps
 * its own startDate and endDate fields besides the times given to the base class, and the two can
 * differ.
 */
package com.caltabex.pharmatool.calendar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallPlan;
import com.telerik.widget.calendar.events.Event;

import java.util.Date;
import java.util.List;

public class PharmaEvent extends Event {

  public VW_CallPlan callPlan = null;
  public final List<VW_CallPlan> callPlans = new SmartList<>();
  public boolean isNFA = false;
  public Integer shiftId = null;
  public String shiftName = null;
  public CalendarEventType type = null;
  public long startDate;
  public long endDate;

  /**
   * Called only from the public constructor, which never passes a null end time here.
   */
  private PharmaEvent(String title, long startTime, Long endTime, CalendarEventType type){
    super(title,
            startTime,
            (endTime == null) ? startTime + 1 : endTime);
    this.type = type;
    this.shiftName = title;

    this.startDate = startTime;
    this.endDate = endTime;
  }

  /**
   * With endTime null, the base event and endDate get startTime + 1, because unboxing null inside
   * the try throws and is recorded. With endTime equal to startTime, the base event gets startTime
   * + 1 but endDate is reset to startTime.
   */
  public PharmaEvent(String title, long startTime, Long endTime, CalendarEventType type, Integer shiftId) {
    this(title,
            startTime,
            ((endTime == null)||(endTime == startTime)) ? startTime + 1 : endTime,
            type);
    this.shiftId = shiftId;
    this.startDate = startTime;
    try{
      this.endDate = endTime;
    }
    catch(Exception ex){
      ex.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  @Override
  public String toString() {
    return "PharmaEvent{" +
            "callPlan=" + callPlan +
            ", callPlans=" + callPlans +
            ", isNFA=" + isNFA +
            ", shiftId=" + shiftId +
            ", shiftName='" + shiftName + '\'' +
            ", type=" + type +
            ", startDate=" + new Date(startDate) +
            ", endDate=" + new Date(endDate) +
            '}';
  }
}
