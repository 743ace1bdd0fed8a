/*
 * Keeps the FileDownloadManagment table. Rows with IsUpload = 0 track downloaded files; rows with
 * IsUpload = 1 track files queued for upload, and IsDelete marks those to be removed from the
 * server. File name, local path and server path all come from the URL through UploadUtil. Every
 * URL lookup uses LIKE with % on both sides, so a path matches any row whose DownloadUrl contains
 * it. After deactivateFiles, the rows that activateFile does not mark again are the ones
 * deleteFiles removes.
 */
package com.caltabex.pharmatool.DAL;

import android.database.DatabaseUtils;

import com.caltabex.pharmatool.DAL.Objects.FileDownloadManagment;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.FileInfo;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.UploadUtil;

public class FileDownloadManagmentDAL {

	public static void deactivateFiles() {
		// Clears IsActive and IsUpload on every row, upload rows included. This makes every row a
		// candidate for deleteFiles until activateFile marks it again.
		String query = "UPDATE FileDownloadManagment SET  IsActive  =  0 , IsUpload = 0";
		DBAdapter.getDatabaseForWrite().execSQL(query);
		DBAdapter.getInstance().close();
	}

	public static void activateFile(String uRLPath) {
		// Matches by substring, and also sets IsUpload to 0 on each row it reactivates.
		String query = "UPDATE FileDownloadManagment SET  IsActive  =  1  , IsUpload = 0 WHERE  DownloadUrl like ?";
		DBAdapter.getDatabaseForWrite().execSQL(query,
				new Object[] { "%" + uRLPath + "%" });
		DBAdapter.getInstance().close();
	}

	public static boolean insertFileDownloadManagment(String url,
			FileInfo fileData) {
		FileDownloadManagment fileDownloadManagmentTable = new FileDownloadManagment();
		fileDownloadManagmentTable.DownloadUrl = url;
		fileDownloadManagmentTable.FileName = UploadUtil.getFileName(url);
		fileDownloadManagmentTable.IsActive = true;
		fileDownloadManagmentTable.LocalPath = UploadUtil.getFileLocalPath(url);
		// Copies ModifiedDate and Size from fileData only when it is present. Otherwise both are
		// stored as null. The method returns the result of save.
		fileDownloadManagmentTable.ModifiedDate = fileData != null ? fileData.downloadDate
				: null;
		fileDownloadManagmentTable.ServerPath = UploadUtil
				.getFileServerPathFromDownloadUrl(url);
		fileDownloadManagmentTable.Size = fileData != null ? fileData.contentLength
				: null;
		fileDownloadManagmentTable.IsUpload = false;
		return fileDownloadManagmentTable.save();
	}

	/**
	 * The given local path is stored as DownloadUrl, and the row is flagged as an upload.
	 * ModifiedDate and Size are left unset.
	 */
	public static boolean insertUplaodFile(String filePath) {
		FileDownloadManagment fileDownloadManagmentTable = new FileDownloadManagment();
		fileDownloadManagmentTable.DownloadUrl = filePath;
		fileDownloadManagmentTable.FileName = UploadUtil.getFileName(filePath);
		fileDownloadManagmentTable.IsActive = true;
		fileDownloadManagmentTable.LocalPath = UploadUtil
				.getFileLocalPath(filePath);
		fileDownloadManagmentTable.ServerPath = UploadUtil
				.getFileServerPathFromDownloadUrl(filePath);
		fileDownloadManagmentTable.IsUpload = true;
		return fileDownloadManagmentTable.save();
	}

	public static boolean insertUplaodFileTOBeDeletedFromServer(String filePath) {
		FileDownloadManagment fileDownloadManagmentTable = new FileDownloadManagment();
		fileDownloadManagmentTable.DownloadUrl = filePath;
		fileDownloadManagmentTable.FileName = UploadUtil.getFileName(filePath);
		fileDownloadManagmentTable.IsActive = true;
		fileDownloadManagmentTable.LocalPath = UploadUtil
				.getFileLocalPath(filePath);
		fileDownloadManagmentTable.ServerPath = UploadUtil
				.getFileServerPathFromDownloadUrl(filePath);
		fileDownloadManagmentTable.IsUpload = true;
		fileDownloadManagmentTable.IsDelete = true;
		// check if the file already exists then delete from the table
		FileDownloadManagment file = selectAnyFile(fileDownloadManagmentTable.DownloadUrl);
		if (file != null)
			file.deleteByQuery("DownloadUrl like "
					+ DatabaseUtils.sqlEscapeString("%" + file.DownloadUrl + "%"));

		return fileDownloadManagmentTable.save();
	}

	public static FileDownloadManagment selectFile(String url) {
		// Searches download rows only, while selectAnyFile also matches upload rows.
		return (FileDownloadManagment) new FileDownloadManagment()
				.loadByQuery("IsUpload = 0 And DownloadUrl like ?",
						new Object[] { "%" + url + "%" }).first();
	}

	public static FileDownloadManagment selectAnyFile(String url) {
		return (FileDownloadManagment) new FileDownloadManagment()
				.loadByQuery("DownloadUrl like ?",
						new Object[] { "%" + url + "%" }).first();
	}

	public static void deleteFiles() {
		SmartList<FileDownloadManagment> fileTable = new FileDownloadManagment()
				.loadByQuery(" IsActive = 0 AND IsUpload = 0");
		// For each inactive download row, deletes the file at its DownloadUrl first, then deletes
		// the download rows whose URL contains it.
		for (FileDownloadManagment fileDownloadManagmentTable : fileTable) {
			String defaultPath = fileDownloadManagmentTable.DownloadUrl;
			UploadUtil.deleteFile(defaultPath);
			fileDownloadManagmentTable
					.deleteByQuery("IsUpload = 0 And DownloadUrl like "
							+ DatabaseUtils.sqlEscapeString("%"
									+ fileDownloadManagmentTable.DownloadUrl + "%"));
		}
	}

	public static SmartList<FileDownloadManagment> getFilesToUpload() {
		// Includes rows flagged IsDelete, so callers see both pending uploads and pending server
		// deletions.
		SmartList<FileDownloadManagment> fileTables = new FileDownloadManagment()
				.loadByQuery("IsUpload = 1");
		return fileTables;
	}

	public static void deleteUploadFile(String serverURL) {
		// Deletes the file, then every row whose URL contains serverURL, whether it is a download
		// or an upload row.
		UploadUtil.deleteFile(serverURL);
		new FileDownloadManagment().deleteByQuery("DownloadUrl like "
				+ DatabaseUtils.sqlEscapeString("%" + serverURL + "%"));
	}

}
