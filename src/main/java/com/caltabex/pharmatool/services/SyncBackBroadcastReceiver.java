package com.caltabex.pharmatool.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.db.NetworkController;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.Utility;

import java.util.Arrays;

public class SyncBackBroadcastReceiver extends BroadcastReceiver {

	SyncingActivity syncingActivity;


	public SyncBackBroadcastReceiver(SyncingActivity syncingActivty) {
		syncingActivity = syncingActivty;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if(intent.getAction().compareTo(ConnectivityManager.CONNECTIVITY_ACTION)==0)
		{
			if(NetworkController.isDeviceOnline(context))
			{
				Object[] tableNames= Utility.combine(RequestHandler.callTables, RequestHandler.syncBackTables);
				
				RequestHandler.syncBack(false, null, Arrays.copyOf(tableNames, tableNames.length, String[].class));

			}
			Log.i("tbl", "CONNECTIVITY_CHANGE Triggered");
		}
		
	}

}
