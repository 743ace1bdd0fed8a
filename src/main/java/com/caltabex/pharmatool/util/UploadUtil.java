/*
 * Maps files between server-style paths that contain an "Uploads" segment and a mirror tree under
 * the app's external files folder, uploadFolderPath. It creates folders on demand, copies picked
 * files into per-entity subfolders, lists saved files and queues avatar files for deletion on the
 * server. Most path helpers find "Uploads" in a string and attach the rest either to
 * uploadFolderPath or to the configured server URL. The save methods create each folder level in
 * turn and then copy with FileUtil. The static result list is shared state that getSavedFiles
 * clears and refills on every call.
 */
package com.caltabex.pharmatool.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Views.FileInfo;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.util.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UploadUtil {

	/**
	 * Computed once when the class loads, so MyApplication's context must exist by then. It ends
	 * with "/", so sub-paths may start with or without a slash; java.io.File collapses the doubled
	 * separator.
	 */
	public static String uploadFolderPath= Environment.getExternalStorageDirectory().toString() + "/Android/data/"+ MyApplication.getAppContext().getPackageName()+"/"+ "files"+"/" ;
	/** return the fileName for a full file path stored in data Base
	 * @param absoluteFilePath
	 * @return
	 */
	public static String getFileName(String absoluteFilePath)
	{
		// A backslash is tried only when there is no forward slash; with neither, sepPos stays -1
		// and the whole string is returned. For example, "a/b.jpg" gives "b.jpg" and "b.jpg" gives
		// "b.jpg".
		int sepPos= absoluteFilePath.lastIndexOf("/");
		if(sepPos==-1)
			sepPos=absoluteFilePath.lastIndexOf("\\");
		return  absoluteFilePath.substring(sepPos+1);
	}

	/**
	 * Returns the folder when it exists or mkdirs creates it, with any missing parents, and null
	 * when mkdirs fails; a path that exists as a plain file is returned unchanged.
	 */
	public static  File createFolder(String folderSubPath)
	{
		String folderPath=uploadFolderPath + folderSubPath;
		File newFolder=new File(folderPath);
		// with its parents: the app's external files folder may not exist yet at the first sync
		if(!newFolder.exists())
		{ if(newFolder.mkdirs())
		   return newFolder;
		 else
			 return null;
		}
		return newFolder;

	}



	/**
	 * Takes a full path rather than one under uploadFolderPath, and mkdir creates only the last
	 * level, so the parent must already exist.
	 */
	public static  File createFolderOnlyOneFolder(String folderSubPath)
	{
		String folderPath=folderSubPath;
		File newFolder=new File(folderPath);
		if(!newFolder.exists())
		{ if(newFolder.mkdir())
			return newFolder;
		  else
			return null;
		}
		return newFolder;

	}

	/**
	 * Strips the local upload root and prefixes "~/", so uploadFolderPath + "Uploads/x.jpg"
	 * becomes "~/Uploads/x.jpg"; a path outside the root keeps its full text after "~/".
	 */
	public static String getFileServerPath (String filePath) {
		String folderPath = "~/";
		return folderPath + filePath.replace(uploadFolderPath, "");
	}


    /**
     * Joins ServerUrl and the path from "Uploads" onward with a slash. When "Uploads" is missing
     * the helper throws, the error is logged and sent to Crashlytics, and null is returned.
     */
    public static String buildDownloadableUrl(String fileServerPath){
        String url=null;
        String serverUrl=MyApplication.setting.ServerUrl;
		try {
			String filename= UploadUtil.getFileServerPathFromDownloadUrlWithoutMark(fileServerPath) ;
			url=serverUrl+"/"+filename;
		}
		catch (Exception ex)
		{
			Log.e("errorInFilePath",ex.toString());
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
       return url;
    }

	/**
	 * Returns "" for null input and null when there is no "Uploads"; otherwise it prefixes "~/",
	 * so "x/Uploads/a.jpg" gives "~/Uploads/a.jpg".
	 */
	public static String getFileServerPathFromDownloadUrl(String downloadUrl) {
		  try {
			  if(downloadUrl==null)
			  	return "";

              int idx=downloadUrl.indexOf("Uploads");
              if(idx<0)
                  return null;
              String path=downloadUrl.substring(idx);
              Log.v("TAG","path:~/"+ path);
              path="~/"+ path;
              return path;

          }
          catch (Exception ex)
		  {return null;}

	}

	/**
	 * Throws StringIndexOutOfBoundsException when "Uploads" is absent and NullPointerException for
	 * null; the callers in this class catch both.
	 */
	public static String getFileServerPathFromDownloadUrlWithoutMark(String downloadUrl) {
		return downloadUrl.substring(downloadUrl.indexOf("Uploads"));
	}

	public static  boolean deleteFile(String path)
	{
		// Resolves through getFileLocalPath, so either a server path or a local path that contains
		// "Uploads" works. It returns false when the file is missing or the delete fails.
		File fileToDelete= new File(getFileLocalPath(path));
			if(fileToDelete.exists())
			{
				return fileToDelete.delete();
			}
			return false;
	}
	public  static boolean isFileExists(String filePath)
	{
		try {
			File file = new File(UploadUtil.getFileLocalPath(filePath));
            return file.exists();
        }
		catch (Exception ex){ return false;}
	}
	/**
	 * Decodes with default options; BitmapFactory gives null for a missing or undecodable file,
	 * and any exception also gives null.
	 */
	public static Bitmap getBitmap(String photoUrl)
	{
		Bitmap bitmap=null;

		try
		{
			File imgFile=new  File(getFileLocalPath(photoUrl));

			BitmapFactory.Options options = new BitmapFactory.Options();


			bitmap=BitmapFactory.decodeFile(imgFile.getAbsolutePath(),options);

		}
		catch (Exception ex){ return  null;}
		return  bitmap;

	}

	/**
	 * Return the file path on local device
	 */
	public static String getFileLocalPath(String serverSidePath)
	{
		// "~/Uploads/a.jpg" becomes uploadFolderPath + "Uploads/a.jpg". Without "Uploads",
		// substring(-1) throws and the input is returned unchanged; a null input is returned as
		// null.
		String path=serverSidePath;
		try {

			Log.v("TAG", "B-server path: " + path);
			int idx = serverSidePath.indexOf("Uploads");
			path = serverSidePath.substring(idx);
			Log.v("TAG", "A-server path: " + path);
			path = uploadFolderPath + path;
		}
		catch (Exception ex){}
		return path;
	}

	/****** Save files Locally ***********/
	/**
	 * Save expenses file to the same place in server but inside application storage path in the device
	 * @param expenseId id of expense
	 * @param sourceFile path of pic after saving locally
	 */
	public static File saveExpensesFileLocally(String expenseId, String fileName,
                                               File sourceFile)
	{
		// Uploads, Expenses and the expense id folder are created one at a time, so the log names
		// the level that failed.
		File uploadFileFolder=null ,uploadExpenseFileFolder,expenseIdFolder,destFile;
		 //create Upload folder
		if ( (uploadFileFolder=createFolder("/Uploads"))!=null )
		{

			//create Expenses folder
			if ((uploadExpenseFileFolder=createFolder("/Uploads"
					+ "/Expenses"))!=null)
			{
				if((expenseIdFolder=createFolder("/Uploads"
						+ "/Expenses/" + expenseId))!=null)
				{
					destFile = new File(expenseIdFolder.getAbsolutePath() + "/"
							+ fileName);
					try {
						// The result of createNewFile is ignored and an IOException is only
						// printed, so the copy still runs and destFile is returned either way.
						destFile.createNewFile();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					FileUtil.copy(sourceFile, destFile);

					return destFile;
				}
				else
					Log.i("UploadFile","Cannot create expense Id Folder");
			}
			else
				Log.i("UploadFile","Cannot create Expenses  Folder");
		}
		else
			Log.i("UploadFile","Cannot create uploads folder");

		return null;

	}
	/**
	 * Save visit comment file to the same place in server but inside application storage path in the device
	 * @param callCommentId id of the visit comment
	 * @param sourceFile path of pic after saving locally
	 */
	public static File saveCallCommentsFileLocally(String callCommentId, String fileName,
                                                   File sourceFile)
	{
		// "Uploads" without a leading slash resolves to the same folder as "/Uploads", because
		// uploadFolderPath ends with a slash. The saved name always gets ".jpg" appended.
		File uploadFileFolder=null ,uploadExpenseFileFolder,callCommentIdFolder,destFile;
		//create Upload folder
		if ( (uploadFileFolder=createFolder("Uploads"))!=null )
		{

			//create VisitComments folder
			if ((uploadExpenseFileFolder=createFolder("/Uploads"
					+ "/VisitComments"))!=null)
			{
				if((callCommentIdFolder=createFolder("/Uploads"
						+ "/VisitComments/"+callCommentId))!=null)
				{
					destFile = new File(callCommentIdFolder.getAbsolutePath() + "/"
							+ fileName+".jpg");//lets all files be images
					try {
						destFile.createNewFile();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}

					FileUtil.copy(sourceFile, destFile);

					return destFile;
				}
				else
					Log.i("UploadFile","Cannot create FK_CallId   Folder");
			}
			else
				Log.i("UploadFile","Cannot create VisitComments  Folder");
		}
		else
			Log.i("UploadFile","Cannot create uploads folder");

		return null;

	}

	public static File saveFileLocally(String linkedEntity, String entityId, String fileName,
                                       File sourceFile){
		// Layout is Uploads/<linkedEntity>/<entityId>/<fileName>, with each level checked before
		// the next.
		File uploadFileFolder=null, entityFileFolder, expenseIdFolder, destFile;
		if ( (uploadFileFolder=createFolder("/Uploads"))!=null )
		{
			String folder = "/Uploads"+ "/" + linkedEntity;
			if((entityFileFolder = createFolder(folder))!= null){

				if ((expenseIdFolder=createFolder(folder+ "/"+entityId))!=null)
				{
					destFile = new File(expenseIdFolder.getAbsolutePath() + "/"
							+ fileName);
					try {
						destFile.createNewFile();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					FileUtil.copy(sourceFile, destFile);

					return destFile;
				}
				else
					Log.i("UploadFile","Cannot create expense Id Folder");
			}
			else
				Log.i("UploadFile","Cannot create Expenses  Folder");


		}
		else
			Log.i("UploadFile","Cannot create uploads folder");

		return null;
	}

	public static File saveFileLocallyGeneric(String storingPath, String entityId, String fileName,
                                              File sourceFile) {
		File uploadFileFolder=null, expenseIdFolder, destFile;
		// Creates every prefix of storingPath in turn; "Uploads/Docs" creates "/Uploads" and then
		// "/Uploads/Docs". A failing middle level is only logged, and only the last level's result
		// decides whether to go on.
		String [] foldersArr= storingPath.split("/");
		String folder = "";
		for (String folderName : foldersArr){
			folder += "/" + folderName;
			if((uploadFileFolder = createFolder(folder))==null)
				Log.i("createFolder","errrrrr");
		}
		
		if (uploadFileFolder != null)
		{
		      // Here the path has no leading slash and relies on the trailing slash of
		      // uploadFolderPath.
		      if ((expenseIdFolder=createFolder(storingPath+ "/"+entityId))!=null)
		      {
			      destFile = new File(expenseIdFolder.getAbsolutePath() + "/"
					      + fileName);
			      try {
				      destFile.createNewFile();
			      }
			      catch (IOException e)
			      {
				      e.printStackTrace();
			      }
			      FileUtil.copy(sourceFile, destFile);
			      
			      return destFile;
		      }
		      else
			      Log.i("UploadFile","Cannot create expense Id Folder");


		}
		else
			Log.i("UploadFile","Cannot create Expenses  Folder");

		return null;
	}
	/**
	 * Save Doctor file to the same place in server but inside application storage path in the device
	 * @param entityId id of doctors note
	 * @param sourceFile path of pic after saving locally
	 * @param fileName File name
	 */
	public static File saveDoctorNotesFileLocally(String entityId, String fileName, File
			sourceFile)
	{
		// Files go straight into Uploads/DoctorNotes with no per-entity folder, as fileName +
		// ".jpg".
		File  uploadExpenseFileFolder,destFile;
		//create Upload folder
		if ( createFolder("Uploads")!=null )
		{
			//create DoctorNotes folder
			if ((uploadExpenseFileFolder=createFolder("/Uploads/DoctorNotes"))!=null)
			{
				destFile = new File(uploadExpenseFileFolder.getAbsolutePath() + "/"
						+ fileName+".jpg");//lets all files be images
				try {
					destFile.createNewFile();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}

				FileUtil.copy(sourceFile, destFile);

				return destFile;
			}
			else
				Log.i("UploadFile","Cannot create FK_CallId   Folder");
		}
		else
			Log.i("UploadFile","Cannot create uploads folder");

		return null;

	}

	/**
     * Create a two files;
     * 1.a file for user
     * 2.a file for employee
     */

    public static ArrayList<File> saveProfilePictureFileLocally(int userId, String fileName,
                                                                File sourceFile) {
        // With no tenant name the path becomes "Uploads//UserAvatars", which File normalises. The
        // names are userId or Globals.currentEmployeeId followed by fileName and ".png", so userId
        // 7 with "_pic" gives "7_pic.png". The method returns null if any folder fails, and
        // otherwise the user file followed by the employee file.
        File userPicFolder, userPicFile, empPicFile, empPicFolder;
        String tenantName="";
        if(ApplicationSettingDAL.getTenantName()!=null ){
            tenantName=ApplicationSettingDAL.getTenantName();
        }
        if (createFolder("Uploads")!=null){
            if(createFolder("/Uploads/"+tenantName)!=null){
                userPicFolder= createFolder("/Uploads/"+tenantName + "/UserAvatars");
                empPicFolder= createFolder("/Uploads/"+tenantName + "/EmployeeAvatars");
                if (userPicFolder!=null && empPicFolder!=null){
                    userPicFile = new File(userPicFolder.getAbsolutePath() + "/"
                            + userId+fileName+".png");

                    empPicFile = new File(empPicFolder.getAbsolutePath() + "/"
                            + Globals.currentEmployeeId+fileName+".png");

                    try {
                        userPicFile.createNewFile();
                        empPicFile.createNewFile();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    FileUtil.copy(sourceFile, userPicFile);
                    FileUtil.copy(sourceFile, empPicFile);
                    ArrayList<File> filesResult = new ArrayList<>();
                    filesResult.add(userPicFile);
                    filesResult.add(empPicFile);
                    return filesResult;
                }
            }
        }
        return null;
    }

	/**
	 * Turns a download URL into a local file Uri under the upload root, creating the parent
	 * folders but not the file itself. It returns null if the canonical path leaves the root, e.g.
	 * "Uploads/../../x", or on any error such as a missing "Uploads".
	 */
	public static Uri saveAnyFileLocal(String fileNames) {
		try {
			String[] split;
			String myPath = "";

			fileNames = getFileServerPathFromDownloadUrlWithoutMark(fileNames);
				if (!isInsideUploadFolder(new File(uploadFolderPath + fileNames)))
					return null;
				split = fileNames.split("/");
				// The first segment goes through createFolder under uploadFolderPath, which gives
				// an absolute path; each later one goes through createFolderOnlyOneFolder, so
				// every parent exists before its child. The last segment is the file name and is
				// skipped. "Uploads/T/a.jpg" creates <root>/Uploads and <root>/Uploads/T; a null
				// from createFolder throws, and the exception is caught below.
				for (int j = 0; j < split.length - 1; j++) {
					if (j == 0)
						myPath = createFolder(myPath + "/" + split[j]).getPath();
					else {
						createFolderOnlyOneFolder(myPath + "/" + split[j]);
						myPath = myPath + "/" + split[j];
					}
				}
				myPath = myPath + "/" + UploadUtil.getFileName(fileNames);
				File f = new File(myPath);
				Uri uri = Uri.fromFile(f);
				return uri;


		} catch (Exception e) {
			e.printStackTrace();
			Log.i("TAGG", e.toString());
			return null;
		}
	}

	private static boolean isInsideUploadFolder(File file) throws IOException {
		// Canonical paths resolve ".." and symbolic links. Adding the separator stops a sibling
		// such as "files2" from matching "files", and it also means the root itself does not count
		// as inside.
		String base = new File(uploadFolderPath).getCanonicalPath();
		String target = file.getCanonicalPath();
		return target.startsWith(base + File.separator);
	}

	public static  File saveSignatureFileLocally(String visitId, String fileName,
                                                 File sourceFile)
	{
		// Layout is Uploads/<tenant>/VisitSignatures plus the visit folder; an empty tenant name
		// gives a doubled slash that File collapses.
		File uploadFileFolder=null ,uploadExpenseFileFolder,expenseIdFolder,destFile;
		String tenantName="";
		if(ApplicationSettingDAL.getTenantName()!=null ){
			tenantName=ApplicationSettingDAL.getTenantName();
		}
		//create Upload folder
		if ( (uploadFileFolder=createFolder("Uploads"))!=null )
		{
			//create tenant folder
			if ( (uploadFileFolder=createFolder("/Uploads/"+tenantName))!=null ){
				//create VisitSignatures folder
				if ((uploadExpenseFileFolder=createFolder("/Uploads/"+tenantName
						+ "/VisitSignatures"))!=null)
				{
					Log.v("TAG","ExpensesFolder is created");
					if((expenseIdFolder=createFolder("/Uploads/"+tenantName
							+ "/VisitSignatures"+visitId))!=null)
					{
						destFile = new File(expenseIdFolder.getAbsolutePath() + "/"
								+ fileName+".jpg");
						try {
							destFile.createNewFile();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						FileUtil.copy(sourceFile, destFile);

						return destFile;
					}
					else
						Log.i("UploadFile","Cannot create expense Id Folder");
				}
				else
					Log.i("UploadFile","Cannot create Expenses  Folder");
			}
			else
				Log.i("UploadFile","Cannot create Tenant  Folder");
		}
		else
			Log.i("UploadFile","Cannot create uploads folder");

		return null;

	}
	/**
	 * Files collected by listFilesForFolder
	 */
	public static ArrayList<FileInfo> result = new ArrayList<>();
	public  static  void listFilesForFolder(final File folder) {

		try {
			// listFiles returns null for a missing folder or an I/O error. The
			// NullPointerException is caught in this call only, so the parent level's loop goes on
			// with its next entry.
			for (File fileEntry : folder.listFiles()) {
				if (fileEntry.isDirectory()) {

					listFilesForFolder(fileEntry);
				} else {
					String localPath = fileEntry.getParent();

					Log.i("UploadFile", "serverPath="+localPath);

					// Because uploadFolderPath ends with "/", the stored server path looks like
					// "Uploads/Expenses/12", with no leading slash.
					String serverPath = localPath.replace(UploadUtil.uploadFolderPath, "");
					Log.i("UploadFile", "serverPath="+serverPath);
					result.add(new FileInfo(fileEntry, serverPath));
				}
			}
		}
		catch (Exception e)
		{
			Log.i("Expense",e.toString());
		}

	}
	public static ArrayList<FileInfo> getSavedFiles()
	{
		// Returns the shared result list itself, so a caller that keeps it sees it cleared and
		// refilled on the next call.
		File parentFolder=new File(uploadFolderPath+"Uploads");
		result.clear();
		 listFilesForFolder(parentFolder);

		return result;
	}

	public static File getPresentationFile(String filepath)
	{
		// Only resolves the path; the file may not exist.
		return  new File(UploadUtil.getFileLocalPath(filepath));
	}

	/**
	 * Delete all files that regards to profile pictures
	 */
	public static void removeProfilePic(){
		// Every avatar file is queued for deletion on the server before the local folder is
		// emptied, so each queued URL is built from a file that still exists. A missing folder
		// lists as null and is treated as empty.
		String tenantName="";
		if(ApplicationSettingDAL.getTenantName()!=null ){
			tenantName=ApplicationSettingDAL.getTenantName();
		}
		File userPicFolder= new File(UploadUtil.uploadFolderPath + "/Uploads/"+tenantName + "/UserAvatars");
		File[] files=userPicFolder.listFiles();
		for(File file:files!=null?files:new File[0]) {
			// getFileServerPath gives "~/Uploads/..." and buildDownloadableUrl keeps the part from
			// "Uploads" onward after ServerUrl.
			FileDownloadManagmentDAL.insertUplaodFileTOBeDeletedFromServer(buildDownloadableUrl(UploadUtil.getFileServerPath(file.getPath())));
		}
		FileUtil.deleteDirectoryFiles(userPicFolder);
		File empPicFolder= new File(UploadUtil.uploadFolderPath + "/Uploads/"+tenantName + "/EmployeeAvatars");
		files=empPicFolder.listFiles();
		for(File file:files!=null?files:new File[0]) {
			FileDownloadManagmentDAL.insertUplaodFileTOBeDeletedFromServer(buildDownloadableUrl(UploadUtil.getFileServerPath(file.getPath())));
		}
		FileUtil.deleteDirectoryFiles(empPicFolder);
	}

}
