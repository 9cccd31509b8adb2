/*
 * Writes diagnostic output under the app's private files directory in a folder named kii.
 * saveSensorLog appends one CSV row per reading to log.csv, and saveBitmaps writes JPEGs named by
 * sequence number into origin, crop and subCrop subfolders; both use a per-run subfolder named by
 * realTime. saveTotalLog appends one summary row to totalLog.csv directly under kii, so that file
 * collects rows from every run. No state is kept between calls, so callers must pass the same
 * realTime for one run's files to land together.
 */
package kr.co.brivelor.kiiLib

import android.content.Context
import android.graphics.Bitmap
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ResultLogSaver {
    fun saveSensorLog(
        context: Context,
        logger : LogPrinter,
        seq: Int,
        esd: Float,
        galvanic: Float,
        currentTime: Long,
        count: Int,
        curNow: Long,
        realTime: String
    ){
        logger.debug("== KF3_LOG Save Start ==")
            val now: Date = Calendar.getInstance().time
            // The pattern has no year: month and day, then time down to milliseconds, so a reading
            // at 14:25:30.123 gets the time part 142530123.
            val dateFormat = SimpleDateFormat("MMdd_HHmmssSSS", Locale.getDefault())
            val currentTime1 = dateFormat.format(now)


            // realTime becomes a folder name, so it must be usable as a single path segment.
            val dir = File(context.filesDir.toString() + "/kii/" + realTime + "/")
            if (!dir.exists()) {
                // 폴더가 존재하지 않는경우
                if (!dir.mkdirs()) {
                    logger.error("== KF3Process logSave mkdirs Failed ==");
                    return
                }
            }
            val path = "$dir/log.csv"
            // The true flag opens in append mode, so each call adds a row and the first call
            // creates the file.
            val fos = FileOutputStream(path, true)
            val bw = BufferedWriter(OutputStreamWriter(fos))
            // Columns: formatted wall-clock stamp, seq, esd, galvanic, currentTime, curNow, count.
            // Count comes last here, unlike the parameter order.
            bw.write("$currentTime1, $seq, $esd, $galvanic, $currentTime, $curNow, $count \n")
            bw.flush()
            bw.close()
            fos.close()
            logger.debug("== KF3_LOG Save End ==")

    }
    fun saveBitmaps(
        context: Context,
        logger : LogPrinter,
        origin: Bitmap,
        cropBitmap: Bitmap?,
        subCropBitmap: Bitmap?,
        curseq: Int,
        realTime: String
    ){
        logger.debug("== KF3_LOG Save Start ==");
        logger.debug("== Bitmap 0 ==");

        var mkdirPath = context.filesDir.toString() +"/kii/" + realTime + "/origin";
        var mkdirFile = File(mkdirPath);

        // 해당 경로에 폴더가 존재하는지 확인
        if (!mkdirFile.exists()) {
            // 폴더가 존재하지 않는경우
            if (!mkdirFile.mkdirs()) {
                logger.error("== KF3Process logSave mkdirs Failed ==")
                return;
            }
        }

        // Files are named by curseq, so a repeated sequence number replaces the earlier image.
        var path = File(mkdirPath,"$curseq.jpg");
        var filepath = "$path";
        lateinit var newfile : File;
        lateinit var out_put_stream : FileOutputStream;

        newfile = File(filepath);
        // createNewFile returns false when the file exists. That result is ignored, and the stream
        // below truncates the file anyway.
        newfile.createNewFile();
        out_put_stream = FileOutputStream(newfile);
        // Quality 100 is the highest JPEG setting, and the compress result is not checked.
        origin.compress(Bitmap.CompressFormat.JPEG, 100, out_put_stream);
        out_put_stream.close();

        logger.debug("== Bitmap 1 ==")

        // A null crop is skipped. A mkdirs failure here returns after the origin image is already
        // saved and skips subCrop.
        if (cropBitmap != null) {
            mkdirPath = context.filesDir.toString() +"/kii/" + realTime + "/crop";
            mkdirFile = File(mkdirPath);
            // 해당 경로에 폴더가 존재하는지 확인
            if (!mkdirFile.exists()) {
                // 폴더가 존재하지 않는경우
                if (!mkdirFile.mkdirs()) {
                    logger.error("== KF3Process logSave mkdirs Failed ==")
                    return;
                }
            }
            path = File(mkdirPath,"$curseq.jpg");
            filepath = "$path";
            newfile = File(filepath);
            newfile.createNewFile();
            out_put_stream = FileOutputStream(newfile);
            cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out_put_stream);
            out_put_stream.close();
        }

        // Same handling as crop. A failure here leaves origin and crop already written.
        if (subCropBitmap != null) {
            mkdirPath = context.filesDir.toString() +"/kii/" + realTime + "/subCrop";
            mkdirFile = File(mkdirPath);
            // 해당 경로에 폴더가 존재하는지 확인
            if (!mkdirFile.exists()) {
                // 폴더가 존재하지 않는경우
                if (!mkdirFile.mkdirs()) {
                    logger.error("== KF3Process logSave mkdirs Failed ==")
                    return;
                }
            }
            path = File(mkdirPath,"$curseq.jpg");
            filepath = "$path";
            newfile = File(filepath);
            newfile.createNewFile();
            out_put_stream = FileOutputStream(newfile);
            subCropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out_put_stream);
            out_put_stream.close();
        }
        logger.debug("== KF3_LOG Save End ==")

    }
    fun saveTotalLog(
        context: Context,
        logger: LogPrinter,
        fasResult: String,
        seq: Int,
        count : Int,
        esd: Float,
        galvanic: Float,
        realTime: String
    ) {

        logger.debug("== KF3_LOG Save Start ==")
        // This summary sits beside the per-run folders, not inside one, so it grows across all
        // runs.
        val dir = File(context.filesDir.toString() + "/kii")

        if(!dir.exists()) {
            // 폴더가 존재하지 않는경우
            if (!dir.mkdirs()) {
                logger.error("== KF3Process lastResultSave mkdirs Failed ==")
                return
            }
        }

        val path = "$dir/totalLog.csv"
        val fos = FileOutputStream(path,true)
        val bw = BufferedWriter(OutputStreamWriter(fos))
        // Columns: realTime, seq, count, fasResult, esd, galvanic. fasResult is written raw, so a
        // comma inside it shifts the later columns.
        bw.write("$realTime, $seq, $count, $fasResult, $esd, $galvanic \n")
        bw.flush()
        bw.close()
        fos.close()
        logger.debug("== KF3_LOG Save End ==")
    }
}
