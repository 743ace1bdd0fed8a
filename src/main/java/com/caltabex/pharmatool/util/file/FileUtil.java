package com.caltabex.pharmatool.util.file;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.UploadUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Class FileUtil.
 */
public class FileUtil {
	
	/** The file paths. */
	public static HashMap<String, String> filePaths = new HashMap<>();

	/**
	 * Copy.
	 *
	 * @param src the src
	 * @param dst the dst
	 */
	public static void copy(File src, File dst) {
		// Streams are closed only on success; an exception leaves them open and is only printed.
		InputStream in;
		try {
			in = new FileInputStream(src);
			OutputStream out = new FileOutputStream(dst);

			// Transfer bytes from in to out
			FileChannel in_channel = ((FileInputStream) in).getChannel();
			FileChannel out_channel = ((FileOutputStream) out).getChannel();
			// Copies the whole source in one transferTo call from offset 0.
			in_channel.transferTo(0, in_channel.size(), out_channel);
			in.close();
			out.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the file.
	 *
	 * @param root the root
	 * @param name the name
	 * @param bytes the bytes
	 * @return the file
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static File createFile(File root, String name, byte[] bytes) throws IOException {
		File file = new File(root, name);
		FileOutputStream writter = new FileOutputStream(file);
		// A null byte array gives an empty file.
		if (bytes != null)
			writter.write(bytes);
		writter.close();
		return file;
	}

	/**
	 * Write bytes to file classic.
	 *
	 * @param bytes the bytes
	 * @param path the path
	 */
	private static void writeBytesToFileClassic(byte[] bytes, String path) {
		FileOutputStream fileOutputStream = null;

		try {
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(bytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Creates the file.
	 *
	 * @param folder the folder
	 * @param binary the binary
	 * @return the file
	 */
	public static File createFile(String folder, byte[] binary, boolean appSettings) {
		File dir = getFilesDir(folder);

		try {
			// Clears any earlier content so the folder holds only the new file.
			if (dir.exists())
				emptyDir(dir);
			else
				dir.mkdirs();

			if (binary != null && binary.length > 0) {

			} else {
				emptyDir(dir);
			}
			// Always writes under the fixed name file.bin; on any exception the folder itself is
			// returned instead.
			return createFile(dir, "file.bin", binary);
		} catch (Exception e) {
			e.getMessage();
			return dir;
		}
	}

	/**
	 * Creates the file.
	 *
	 * @param folder the folder
	 * @param binary the binary
	 * @return the file
	 */
	public static File createFile(String folder, byte[] binary) {
		// Only resolves the folder path; nothing is written and the data is unused.
		return getFilesDir(folder);
	}

	/**
	 * Creates the file.
	 *
	 * @param folder the folder
	 * @param encodedByte the encoded byte
	 */
	public static void createFile(String folder, Object encodedByte) {
		// Expects the object's string form to be Base64 text.
		byte[] data = Base64.decode(encodedByte.toString(), Base64.DEFAULT);
		createFile(folder, data);
	}

	/**
	 * Creates the file from encoded bytes.
	 *
	 * @param obj the obj
	 * @param column the column
	 * @param encodedBytes the encoded bytes
	 */
	public static void createFileFromEncodedBytes(EntObject obj, String column, byte[] encodedBytes) {
		String tableName = obj.getTableName();
		createFile(getPath(tableName, obj.getPKString(), column), Base64.decode(encodedBytes, Base64.DEFAULT));
	}

	/**
	 * Creates the file from encoded bytes.
	 *
	 * @param tableName the table name
	 * @param pkValue the pk value
	 * @param column the column
	 * @param encodedBytes the encoded bytes
	 */
	public static void createFileFromEncodedBytes(String tableName, long pkValue, String column, byte[] encodedBytes) {
		// Only ApplicationSetting goes through the overload that writes file.bin; other tables
		// only resolve the folder.
		if (tableName.equals("ApplicationSetting"))
			createFile(getPath(tableName, String.valueOf(pkValue), column), Base64.decode(encodedBytes, Base64.DEFAULT), true);
		else
			createFile(getPath(tableName, String.valueOf(pkValue), column), Base64.decode(encodedBytes, Base64.DEFAULT));
	}

	/**
	 * Delete directory.
	 *
	 * @param path the path
	 */
	public static void deleteDirectory(File path) {
		if (path.exists()) {
			File[] files = path.listFiles();
			if (files != null) {
				for (File f : files) {
					if (f.isDirectory()) {
						deleteDirectory(f);
					} else {
						f.delete();
					}
				}
			}
		}
		// Deletes the folder after its contents, since File.delete fails on a non-empty directory.
		path.delete();
	}
	
	/**
	 * Delete directory files.
	 *
	 * @param path the path
	 */
	public static void deleteDirectoryFiles(File path) {
		// Like deleteDirectory but keeps the top folder.
		if (path.exists()) {
			File[] files = path.listFiles();
			if (files != null) {
				for (File f : files) {
					if (f.isDirectory()) {
						deleteDirectory(f);
					} else {
						f.delete();
					}
				}
			}
		}
	}

	/**
	 * Empty dir.
	 *
	 * @param dir the dir
	 */
	public static void emptyDir(File dir) {
		if (dir.listFiles() == null)
			return;
		// Deletes direct children only; a non-empty subfolder stays, as File.delete fails on it.
		for (File aux : dir.listFiles())
			aux.delete();
	}

	/**
	 * Extract heavy fields to files.
	 *
	 * @param tableName the table name
	 * @param heavyFields the heavy fields
	 * @param pk the pk
	 */
	public static void extractHeavyFieldsToFiles(String tableName, HashMap<String, Field> heavyFields, long pk) {

		for (Map.Entry<String, Field> field : heavyFields.entrySet()) {
			extractHeavyFieldToFile(tableName, pk, field);
		}
	}

	/**
	 * Extract heavy field to file.
	 *
	 * @param tableName the table name
	 * @param pk the pk
	 * @param field the field
	 */
	private static void extractHeavyFieldToFile(String tableName, long pk, Map.Entry<String, Field> field) {
		// Casts the column to blob so SQLite returns its raw bytes through a descriptor; table and
		// column names are formatted straight into the SQL.
		ParcelFileDescriptor pfd = DatabaseUtils.blobFileDescriptorForQuery(DBAdapter.getInstance().getReadableDatabase(),
				String.format("Select cast(%s as blob) from %s where rowid = %s", field.getKey(), tableName, pk), null);
		byte[] bs;
		if (pfd != null) {
			bs = fromeFileDescriptorToByteArray(pfd.getFileDescriptor());
		} else {
			// A null descriptor leaves an empty array, which decodes to empty data.
			bs = new byte[0];
		}
		createFileFromEncodedBytes(tableName, pk, field.getKey(), bs);
		// Closes the shared database after each field, so the next field reopens it.
		DBAdapter.getInstance().close();
	}

	/**
	 * Fromefilto byte array.
	 *
	 * @param fd the fd
	 * @return the byte[]
	 */
	public static byte[] fromeFileDescriptorToByteArray(FileDescriptor fd) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Any read error is swallowed and the bytes read so far are returned.
		try {
			int bytesRead;
			InputStream inputStream = new FileInputStream(fd);
			byte[] bytes = new byte[16384];
			while ((bytesRead = inputStream.read(bytes, 0, bytes.length)) != -1) {
				bos.write(bytes, 0, bytesRead);
			}
			bos.flush();
			inputStream.close();

		} catch (Exception e) {
		}
		return bos.toByteArray();
	}

	/**
	 * Fromefilto byte array.
	 *
	 * @param sourceFile the source file
	 * @return the byte[]
	 */
	public static byte[] fromeFileToByteArray(File sourceFile) {
		if (sourceFile == null)
			return null;
		try {
			// The file length is cast to int, so files over 2 GB do not fit this array.
			byte[] bArray = new byte[(int) sourceFile.length()];
			FileInputStream fis = new FileInputStream(sourceFile);
			// A single read call may fill less than the array, leaving the tail zeroed.
			fis.read(bArray);
			fis.close();
			return bArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Fromefilto byte array.
	 *
	 * @param sourceFilePath the source file path
	 * @return the byte[]
	 */
	public static byte[] fromeFileToByteArray(String sourceFilePath) {
		return fromeFileToByteArray(new File(sourceFilePath));
	}

	/**
	 * Gets the available directory.
	 *
	 * @param context the context
	 * @return the available directory
	 */
	public static File getAvailableDirectory(Context context) {
		File dir = context.getExternalFilesDir(null);

		if (dir == null) {
			return context.getFilesDir();
		}

		return dir;
	}

	/**
	 * Gets the files dir.
	 *
	 * @param folder the folder
	 * @return the files dir
	 */
	public static File getFilesDir(String folder) {
		File dir = new File(MyApplication.getStorageDirectory(), folder);
		return dir;
	}

	/**
	 * Gets the heavy field file.
	 * 
	 * @param obj
	 *            the obj
	 * @param column
	 *            the column
	 * @return the heavy field file
	 */
	public static File getHeavyFieldFile(EntObject obj, String column) {
		return getHeavyFieldFile(obj, obj.getTableName(), column);
	}

	/**
	 * Gets the heavy field file.
	 * 
	 * @param obj
	 *            the obj
	 * @param tableName
	 *            the table name
	 * @param column
	 *            the column
	 * @return the heavy field file
	 */
	public static File getHeavyFieldFile(EntObject obj, String tableName, String column) {
		// The heavy field folder is storage/table/pk/column, and the first file listed there is
		// taken as the field value.
		File source = new File(MyApplication.getStorageDirectory() + "/" + getPath(tableName, obj.getPKString(), column));
		if (source.listFiles() != null && source.listFiles().length > 0) {

			File file = source.listFiles()[0];
			return file;
		}
		return null;
	}

	/**
	 * Gets the path.
	 *
	 * @param values the values
	 * @return the path
	 */
	public static String getPath(Object... values) {
		// Joins with '/', e.g. ("Product", 5, "Image") gives "Product/5/Image".
		return TextUtils.join("/", values);
	}

	/**
	 * Handle directory.
	 *
	 * @param outdir the outdir
	 * @param path the path
	 */
	private static void handleDirectory(File outdir, String path) {
		File d = new File(outdir + "/" + path);
		if (!d.isDirectory())
			d.mkdirs();
	}

	/**
	 * Removes the heavy fields.
	 *
	 * @param tableName the table name
	 * @param heavyFields the heavy fields
	 */
	public static void removeHeavyFields(String tableName, HashMap<String, Field> heavyFields) {
		for (Map.Entry<String, Field> field : heavyFields.entrySet()) {
			ContentValues cValues = new ContentValues();
			cValues.putNull(field.getKey());
			DBAdapter.getDatabaseForWrite().update(tableName, cValues, null, null);
			DBAdapter.getInstance().close();
		}
	}
	
	/**
	 * Change extension.
	 *
	 * @param file the file
	 * @param newExtension the new extension
	 * @return the file
	 */
	public static File changeExtension(File file, String newExtension) {
		String fileName = file.getName();
		int lastIndexOf = fileName.lastIndexOf('.');
		// A name with no dot gives lastIndexOf -1 and substring throws; newExtension must include
		// its own dot.
		fileName = fileName.substring(0, lastIndexOf);
		return new File(file.getParent() + "/" + fileName + newExtension);
	}

	/**
	 * Unpacks every entry and returns the .html files written, in archive order.
	 */
	public static ArrayList<File> unzip2(File zipFile, File targetDirectory) throws IOException {
		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
		ArrayList<File> htmlFiles = new ArrayList<>();
		try {
			ZipEntry ze;
			int count;
			byte[] buffer = new byte[8192];
			while ((ze = zis.getNextEntry()) != null) {
				File file = new File(targetDirectory, ze.getName());
				// skip entries that would land outside the target directory
				if (!file.getCanonicalPath().startsWith(targetDirectory.getCanonicalPath() + File.separator))
					continue;
				if (file.getName().endsWith(".html")) {
					htmlFiles.add(file);
				}
				File dir = ze.isDirectory() ? file : file.getParentFile();
				// Creates parent folders for entries listed without their own directory entry.
				if (!dir.isDirectory() && !dir.mkdirs())
					throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
				if (ze.isDirectory())
					continue;
				// A failed entry is recorded and the loop goes on with the next entry.
				try(FileOutputStream fout = new FileOutputStream(file)){
					while ((count = zis.read(buffer)) != -1) {
						fout.write(buffer, 0, count);
					}
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);
				}

			}
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		} finally {
			zis.close();
		}
		return htmlFiles;
	}

	/**
	 * Picks one file: the only one, else the first whose name contains the id's file name ignoring
	 * case, else the first; an empty or null list gives "".
	 */
	public static String getHomePageFile(ArrayList<File> array, String fileId) {
		fileId = UploadUtil.getFileName(fileId);
		String homePagePath = "";

		if (array != null) {
			if (array.size() == 1) {
				homePagePath = array.get(0).getAbsolutePath();
			} else {
				for (File f : array) {
					fileId = UploadUtil.getFileName(fileId);
					if (f.getName().toLowerCase().contains(fileId.toLowerCase())) {
						homePagePath = f.getAbsolutePath();
						break;
					}
				}
			}

			if ((homePagePath == null || homePagePath.isEmpty()) && array != null && array.size() > 0) {
				homePagePath = array.get(0).getAbsolutePath();
			}
		}

		return homePagePath;

	}

	public static void unzip(File zipFile, File targetDirectory) {
		final int BUFFER = 1024;
		try {
			BufferedOutputStream dest = null;
			FileInputStream fis = new FileInputStream(zipFile);
			ZipEntry entry;
			ZipInputStream zis = new ZipInputStream(fis);
			while ((entry = zis.getNextEntry()) != null) {
				// skip entries that would land outside the target directory
				if (!new File(targetDirectory, entry.getName()).getCanonicalPath().startsWith(targetDirectory.getCanonicalPath() + File.separator))
					continue;
				if (entry.isDirectory()) {
					handleDirectory(targetDirectory, entry.getName());
					continue;
				}

				String fileName = targetDirectory.getAbsolutePath() + "/" + entry.getName();
				int count;
				// Buffers are per entry; streams leak if a write throws, as the catch only prints.
				byte data[] = new byte[BUFFER];

				// write the files to the disk
				FileOutputStream fos = new FileOutputStream(new File(fileName));
				dest = new BufferedOutputStream(fos);
				while ((count = zis.read(data)) != -1) {
					dest.write(data, 0, count);
				}
				// close the output streams
				zis.closeEntry();
				dest.close();
				fos.close();
			}
			zis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
