/*
 * Reads and changes the device's network state for the app. checkNetworkStatus classifies the link
 * from the mobile and Wi-Fi NetworkInfo. connect uses that result and, unless no link is found,
 * setIsConnected polls the active network from a worker thread for up to 10 seconds. disconnect
 * turns Wi-Fi off through WifiManager and mobile data off by reflection, and sleepUntilDisconnect
 * polls for up to 30 seconds for the link to drop. The static isconnected flag is written by the
 * calling thread and by both polling threads, and canAccessNetwork adds an HTTP probe on top of
 * the connectivity check.
 */
package com.caltabex.pharmatool.db;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkController
{
	/**
	 * Last connection state seen by a poll; setIsConnected returns it, and both polling methods
	 * overwrite it from the caller and the worker thread.
	 */
	private static boolean isconnected = false;
	
	/**
	 * Result codes of checkNetworkStatus; twice means mobile and Wi-Fi are both up, and only NONE
	 * makes connect give up without polling.
	 */
	private static final int WIFI_TYPE = 1;
	private static final int GPRS_TYPE = 2;
	private static final int NONE = 3;
	private static final int twice = 4;
	
	
    /**
     * Mobile counts when connected or still connecting, Wi-Fi only when fully connected; for
     * example, mobile connecting with Wi-Fi off gives GPRS_TYPE.
     */
    private static int checkNetworkStatus()
    {
    	// With no application context the status is NONE, so connect returns false at once.
    	if(getContext() == null)
    		return NONE;
	    ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	    boolean mobile = false;
	    boolean web = false;
	    
	    try
	    {
	    	// getNetworkInfo can return null for a radio type the device lacks; the resulting
	    	// exception lands in the catch, which reports WIFI_TYPE so connect still goes on to
	    	// poll.
	    	mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
	    	web    =  cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();

		    if(mobile && web)
		        return twice;
		    else if(web)
		        return WIFI_TYPE;
		    else if(mobile)
		    	return GPRS_TYPE;
		    
		    return NONE;
	    }
	    catch (Exception ex)
	    {
	    	//mobile broadband not compatible!
	    	return WIFI_TYPE;
	    }
    }


	/**
	 * Null until MyApplication has an instance; checkNetworkStatus and the Wi-Fi helpers test for
	 * that.
	 */
	private static Context getContext()
	{
		return (MyApplication.getInstance() != null)? MyApplication.getInstance().getApplicationContext(): null;
	}
	
	
	/**
	 * Publishes the disconnecting message to DBAdapter.runningTask, then switches Wi-Fi off before
	 * mobile data; it returns without waiting, and sleepUntilDisconnect is the call that waits.
	 */
	public static void disconnect()
	{
		checkNetworkStatus();
		
		DBAdapter.runningTask.publish(getContext().getString(R.string.disconnecting));
		
		setWifiEnabled(getContext(), false);
		setMobileDataEnabled(getContext(), false);
	}


	/**
	 * True only when the active network's state is CONNECTED; a connecting network, a null manager
	 * or no active network all give false.
	 */
	private static boolean isConnected(Context c) 
	{
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
		return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
	}


	/**
	 * Reports whether the Wi-Fi radio is switched on, not whether it is joined to a network; a
	 * null context gives false.
	 */
	public static boolean isWifiEnabled(Context context)
	{
		if(context == null)
			return false;
		
		WifiManager wifi_manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi_manager.isWifiEnabled();
	}


	/**
	 * A worker thread checks every second until the active network is CONNECTED, then stores true
	 * in isconnected. The caller samples once, waits for the worker at most 10 seconds and returns
	 * the flag; if the link comes up after 3 seconds, the worker ends and true comes back early.
	 * If it never comes up, the join times out and the worker keeps polling afterwards.
	 */
	private static boolean setIsConnected()
	{
    	Thread t = new Thread()
    	{
        	public void run() {
					try
						{
							isconnected = isConnected(DBAdapter.getContext());
							
							while (isConnected(DBAdapter.getContext()) == false) 
							{
								Thread.sleep(1000);
							}
							isconnected = isConnected(DBAdapter.getContext());
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
        		}
        	};
        	
        	t.start();
			
        	// We wait for 10 seconds for connection
        	
			try
			{
				isconnected = isConnected(DBAdapter.getContext());
				// join returns when the worker ends or after 10,000 ms, whichever comes first.
				t.join(10000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			
			return isconnected;
    }

	/**
	 * Walks a reflection chain: the manager's private mService field, that object's class, and its
	 * setMobileDataEnabled(boolean) method, which is then invoked. Each step runs only if the one
	 * before gave a non-null result, failures are only printed, and when the method cannot be
	 * found the call returns with nothing changed.
	 */
	private static void setMobileDataEnabled(Context context, boolean enabled)
    {
        final ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        Class<?> conmanClass = null;
		try
		{
			conmanClass = Class.forName(conman.getClass().getName());
		}
		catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
        
        Field iConnectivityManagerField = null;
		try
		{
			iConnectivityManagerField = (conmanClass != null)? conmanClass.getDeclaredField("mService"): null;
		}
		catch (NoSuchFieldException e1)
		{
			e1.printStackTrace();
		}
        
        // setAccessible lets the private field be read; without it get would throw
        // IllegalAccessException.
        if(iConnectivityManagerField != null)
        	iConnectivityManagerField.setAccessible(true);
        
        Object iConnectivityManager = null;
		try
		{
			iConnectivityManager = (iConnectivityManagerField != null)? iConnectivityManagerField.get(conman): null;
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
        
        Class<?> iConnectivityManagerClass = null;
		try
		{
			iConnectivityManagerClass = (iConnectivityManager != null)? Class.forName(iConnectivityManager.getClass().getName()): null;
		}
		catch (ClassNotFoundException e1)
		{
			e1.printStackTrace();
		}


        Method setMobileDataEnabledMethod = null;
		try
		{
			setMobileDataEnabledMethod = (iConnectivityManagerClass != null)? 
					iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE): null;
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
        
        if(setMobileDataEnabledMethod == null)
        	return;
        
        setMobileDataEnabledMethod.setAccessible(true);

        try
		{
        	setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
    }

	/**
	 * Asks WifiManager to turn the radio on or off; a null context does nothing.
	 */
	private static void setWifiEnabled(Context context, boolean e)
	{
		if(context == null)
			return;
		
		WifiManager wifi_manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		wifi_manager.setWifiEnabled(e);
	}


	/**
	 * Mirror of setIsConnected: the worker polls every second while the active network is
	 * CONNECTED and the caller waits at most 30,000 ms. The flag ends false only if the worker saw
	 * the link drop within that time.
	 */
	public static void sleepUntilDisconnect()
	{
    	Thread t = new Thread()
    	{
        	public void run() {
					try {
							isconnected = isConnected(DBAdapter.getContext());
							
							while (isConnected(DBAdapter.getContext()) == true) {
								Thread.sleep(1000);
							}
							isconnected = isConnected(DBAdapter.getContext());
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
        		}
        	};
        	
        	t.start();
			
        	// We wait for 30 seconds for disconnection
			try
			{
				isconnected = isConnected(DBAdapter.getContext());
				t.join(30000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
	}


	public boolean connect()
	{
		int type = checkNetworkStatus();
		// Any code other than NONE, including WIFI_TYPE from the exception path, leads to the
		// 10-second poll.
		return type == NONE? false: setIsConnected();
	}


	/**
     * Used to check connection is available or not.
     * @param context
     * @return true - connected, false otherwise.
     * */
    public static boolean isDeviceOnline(Context context)
    {
        // Needs a non-null context; online means the active network is both available and
        // connected, and each getActiveNetworkInfo call reads the current state.
        ConnectivityManager check = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (check.getActiveNetworkInfo() == null)
        	return false;
        return check.getActiveNetworkInfo().isAvailable() && check.getActiveNetworkInfo().isConnected();
    }
    
    /**
     * Returns false with no request unless the active network is CONNECTED. Otherwise it opens the
     * URL with the given connect and read timeouts in milliseconds, and only a 200 response counts
     * as reachable.
     */
    public boolean canAccessNetwork(String url, int connectionTimeout, int requestTimeout)
    {
        if (!isConnected(getContext()))
        	return false;
        
        HttpURLConnection urlc = null;
        
        try
        {
            urlc = (HttpURLConnection) (new URL(url).openConnection());
            urlc.setRequestProperty("Connection", "keep-alive");
            urlc.setConnectTimeout(connectionTimeout);
            urlc.setReadTimeout(requestTimeout);
            urlc.connect();
            return (urlc.getResponseCode() == 200);
        }
        catch (Exception ex)
        {
        	// A bad URL, timeout or I/O failure appends its message to
        	// WebServiceUtil.resultString, and the probe reports false.
        	WebServiceUtil.resultString += "\n " + ex.getMessage();
        	return false;
        }
        finally
        {
        	// Runs on every path, so the connection is released whether the probe succeeded or
        	// failed.
        	if(urlc != null)
        		urlc.disconnect();
        }
    }
}
