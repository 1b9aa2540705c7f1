/*
 * Image helpers. pdfToBitmap renders each page of a PDF into an in-memory bitmap.
 * saveImageToGallery writes such bitmaps as JPEG files, recycles them and asks the media scanner
 * to index the files. The fullPhoto overloads wrap image paths or ThumbViewInfo entries into a
 * list and open a full-screen preview starting at a given index.
 */
package cn.quadavan.customer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.selsaza.p.dycom.ui.ImageLookActivity;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图片相关的方法
 */
public class ImageUtil {

    /**
     * pdf转换成图片 API>=21
     */
    public static ArrayList<Bitmap> pdfToBitmap(Context context, File pdfFile) {
        //图片集合
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            // Below API 21 PdfRenderer is unavailable, so an empty list is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 关闭pdf文件: the file, the renderer and each page are closed on failure too.
                try (ParcelFileDescriptor pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer mPdfRenderer = new PdfRenderer(pfd)) {
                    int pageCount = mPdfRenderer.getPageCount();
                    Log.e("pdf", "图片de 张数： " + pageCount);
                    for (int i = 0; i < pageCount; i++) {
                        //通过i打开pdf文件的某一页
                        try (PdfRenderer.Page page = mPdfRenderer.openPage(i)) {
                            //取当前页的宽高
                            int width = context.getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                            int height = context.getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                            //创建该大小bitmap
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawColor(0xffffffff);
                            canvas.drawBitmap(bitmap, 0, 0, null);
                            // The rect covers the whole bitmap and render mode 1 is
                            // RENDER_MODE_FOR_DISPLAY, so each page is scaled to fill its bitmap.
                            Rect m = new Rect(0, 0, width, height);
                            //将pdf页转换成bitmap
                            page.render(bitmap, m, null, 1);
                            //添加到集合中去
                            bitmaps.add(bitmap);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only printed. The list already holds the pages rendered before the
            // failure, so a partial result is returned without error.
            e.printStackTrace();
        }
        return bitmaps;

    }
    public static List<File> saveImageToGallery(Context context, ArrayList<Bitmap> bitmaps) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +"pdf");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        List<File> list = new ArrayList<>();
        int size = bitmaps.size();
        for (int i = 0; i < size; i++) {
            // The index after the millisecond time keeps names distinct within one call, even when
            // the clock does not move between iterations.
            String fileName = System.currentTimeMillis() + "_" + i + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            Log.e("pdf", "图片全路径localFile = " + appDir.getAbsolutePath() + fileName);
            try {
                fos = new FileOutputStream(file);
                // Saved as JPEG at quality 100. A file joins the result only after writing
                // succeeds, so the list can be shorter than bitmaps.
                bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                list.add(file);
            } catch (FileNotFoundException e) {
                Log.e("pdf", "保存到相册失败," + i + "/" + size);
                e.printStackTrace();
            } catch (IOException e) {
                Log.e("pdf", "保存到相册失败" + i + "/" + size);
                e.printStackTrace();
            } finally {
                if (null != fos) {
                    try {
                        fos.close();
                        // A bitmap is recycled once its stream was opened and then closes, so
                        // callers must not draw those bitmaps afterwards.
                        bitmaps.get(i).recycle();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //通知图库扫描
        // Asks the media scanner to scan each saved file.
        for (File saved : list) {
            Intent updateAction = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(saved));
            context.sendBroadcast(updateAction);
        }
        return list;
    }

    public static void fullPhoto(Activity context, int position, List<String> list) {
        ArrayList<ThumbViewInfo> mThumbViewInfoList = new ArrayList<>();
        // Each path becomes a ThumbViewInfo with an empty Rect as its bounds.
        for (int i = 0,size = list.size(); i < size; i++) {
            ThumbViewInfo info = new ThumbViewInfo(list.get(i));
            info.setBounds(new Rect());
            mThumbViewInfoList.add(info);
        }
        fullPhoto(context, position, mThumbViewInfoList);
    }
    public static void fullPhoto(Activity context, String  str) {
        // Arrays.asList gives a one-element list, so the preview opens on that single image at
        // index 0.
        fullPhoto(context, 0, Arrays.asList(str));
    }

    public static void fullPhoto(Activity context, int position, ArrayList<ThumbViewInfo> list) {
        // For a null context instanceof is false, so nothing opens.
        if (!(context instanceof Activity)) {
            return;
        }
        GPreviewBuilder.from(context)
                .to(ImageLookActivity.class)
                .setData(list)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }

    public static void fullPhoto(Activity context, ThumbViewInfo info) {
        ArrayList<ThumbViewInfo> list = new ArrayList<>(1);
        list.add(info);
        fullPhoto(context, 0, list);

    }

}
