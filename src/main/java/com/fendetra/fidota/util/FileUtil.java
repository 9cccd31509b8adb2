/*
 * Static helpers for device files: recursive deletion, snapshotting a view to a downsampled PNG,
 * folder paths on external storage, and whole-file text write and read. saveView, writeFile and
 * readFile log failures through ZLog and swallow them, so callers see only a false or null result,
 * or nothing. deleteSynchronized and readAllLines share the FileUtil.class monitor.
 */
package com.fendetra.fidota.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.fendetra.android.util.ZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil
{	
	public static boolean deleteFile( String filePath )
	{
		File fileDelete = new File( filePath );
		// A missing path counts as deleted and returns true.
		if( fileDelete.exists() ) {
			// Children go first because a non-empty directory cannot be deleted. Their results are
			// ignored, so a child that fails leaves the final delete returning false.
			if( fileDelete.isDirectory() ) {
				File[] childs = fileDelete.listFiles();
				if( childs != null ) {
					for( File fileTmp : childs ) {
						if( fileTmp != null && fileTmp.exists() ) {
							deleteFile( fileTmp.getAbsolutePath() );
						}
					}
				}
			}
			
			return (fileDelete.exists() ? deleteSynchronized( fileDelete ) : true);
		} 
		else return true;
	}
	
	private static boolean deleteSynchronized( File fileRmv )
	{
		synchronized( FileUtil.class ) {
			return fileRmv.delete();
		}
	}

	public static void saveView(Activity activity, View v, String path) {
		
		// The view must already be laid out: createBitmap rejects a zero width or height, and this
		// call sits outside the try.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),Bitmap.Config.RGB_565);

		if(b != null) {
		
			try {
	
				File f = new File(path);
				
				Canvas c = new Canvas(b);
				
				v.draw(c);
	
				FileOutputStream fos = new FileOutputStream(f);
				
				try {
					// PNG is lossless, so the quality argument of 1 has no effect.
					b.compress(Bitmap.CompressFormat.PNG, 1, fos);
				} finally {
					fos.close();
				}

				
				BitmapFactory.Options options = new BitmapFactory.Options();
	
				// Decoding at 1/4 of each dimension, then rewriting the same path, shrinks a
				// 400x200 snapshot to 100x50.
				options.inSampleSize = 4;
	
				Bitmap bitmap = BitmapFactory.decodeFile(path ,options);
				
				
				if (bitmap != null) {
					File f2 = new File(path);
	
					FileOutputStream fos2 = new FileOutputStream(f2);
	
					try {
						bitmap.compress(Bitmap.CompressFormat.PNG, 1, fos2);
					} finally {
						fos2.close();
					}
				}
						
				
			} catch (NullPointerException e) {
				ZLog.exception(null, "FileUtil", e.toString());
			} catch (Exception e) {
				ZLog.exception(null, "FileUtil",  e.toString());
			}
			
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			if (bitmap == null) return;
			int targetWidth = bitmap.getWidth();

			int targetHeight = bitmap.getHeight();
			int targetWidthAlign = (4 - targetWidth % 4) + targetWidth;
			
			int[] imageData = new int[targetWidthAlign * targetHeight];
			for (int y = 0; y < targetHeight; y++) {
				for (int x = 0; x < targetWidth; x++) {
					imageData[y * targetWidthAlign + x] = bitmap.getPixel(x, y);
				}
			}
		}
	}
	
	public static String getBackupFolder() {
		
		String sd = "unmounted";

		// When storage is not mounted the literal "unmounted" comes back instead of a path, so
		// callers must test for it before building file names.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			sd = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fidota";
		}

		return sd;
	}

	public static String getDownLoadFolder() {
		
		String sd = "unmounted";

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			sd = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fidota/DOWNLOAD";
		}

		return sd;
	}
	
	public static boolean writeFile(String item, String writeFileName, String text) 
	{
		boolean flag      = false;
		File  outputFile  = null;
		FileOutputStream fos = null;
		
		File outputFder = new File(item);
		// A failed mkdirs is not checked here; it surfaces as an exception when the file is
		// created, which is then logged.
		if (!outputFder.exists()) outputFder.mkdirs();

		outputFile = new File(item + "/" + writeFileName);
		
		try {
			// If the file is missing and cannot be created, nothing is written and false is
			// returned. An existing file is truncated and overwritten.
			if(outputFile.exists() ==  false && !outputFile.createNewFile()) {
				
			} else {

				fos = new FileOutputStream(outputFile);
				// Uses the platform default charset. A null text throws NullPointerException,
				// which is logged, and false is returned.
				fos.write(text.getBytes());
				fos.close();

				flag = true;
			}
		} catch (NullPointerException e) {
			ZLog.exception(null, "FileUtil", e.toString());
		} catch (Exception e) {
			ZLog.exception(null, "FileUtil",  e.toString());
		} finally {
			// Covers a failed write, where the close in the try was never reached.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					ZLog.exception(null, "FileUtil",  e.toString());
				}
			}
		}
		
		return flag;
	}
		
	public static String readFile(String item, String fileType) {
		
		String strReadsData = null;
		File[] files = new File(item).listFiles();
		
		if (files != null) {
			
			if (files.length > 0) {

				for (File file : files) {
					
					String fileName = file.getName();

					// Without a dot, lastIndexOf gives -1 and the whole name is compared. So
					// "data.JSON" matches fileType "json".
					String subStr = fileName.substring(fileName.lastIndexOf(".") + 1);

					if (subStr.equalsIgnoreCase(fileType)) {
						
						File readFile = null;
						FileInputStream fis = null;
						InputStreamReader isr = null;
						BufferedReader br = null;

						try {
							
							readFile = new File(item + "/" + fileName);

							if (readFile.exists() == false) {

							} else {
								// 파일을 읽는다.
								fis = new FileInputStream(readFile);
								isr = new InputStreamReader(fis);
								br = new BufferedReader(isr);
								String strData = readAllLines(br, false);
								
								// Each match overwrites the previous result, so the content of the
								// last matching file in listFiles order is returned. A missing
								// directory, no match or an empty file gives null.
								strReadsData = strData;
							}
						} catch (NullPointerException e) {
							ZLog.exception( null, "FileUtil", e.toString());
						} catch (Exception e) {
							ZLog.exception( null, "FileUtil", e.toString());
						} finally {
							
							if (fis != null) {
								try {
									fis.close();
								} catch (IOException e) {
									ZLog.exception(null, "FileUtil", e.toString());
								}
							}
							if (isr != null) {
								try {
									isr.close();
								} catch (IOException e) {
									ZLog.exception(null, "FileUtil", e.toString());
								}
							}
							if (br != null) {
								try {
									br.close();
								} catch (IOException e) {
									ZLog.exception(null, "FileUtil", e.toString());
								}
							}
						}
					}
				}
			}
		}
		
		return strReadsData;
	}
	
	private static synchronized String readAllLines(BufferedReader reader, boolean isLineLast) throws IOException {

		StringBuilder buffer = new StringBuilder();
		String line;
		String content;

		// readLine strips line terminators, so lines are joined directly unless isLineLast appends
		// "\n" after each one, including the last.
		while ((line = reader.readLine()) != null) {
			buffer.append(line);
			if (isLineLast) buffer.append("\n");
		}

		if (buffer.length() > 0) content = buffer.toString();
		else content = null;

		return content;
	}
}
