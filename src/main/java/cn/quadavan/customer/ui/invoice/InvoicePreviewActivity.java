/*
 * Downloads the invoice PDF named by detailMap's "invoice_file_url" into the app's external
 * downloads folder, shows progress, and then shows the invoice as an image. DownloadHelper reports
 * to the handler: message 1 moves the progress bar, 2 converts the PDF to bitmaps, saves them
 * through ImageUtil and loads the first into the ImageView, and 3 shows the failure text. Tapping
 * download marks the PDF to keep, tapping the image opens the saved pages full screen, and
 * onDestroy deletes the images and, unless kept, the PDF.
 */
package cn.quadavan.customer.ui.invoice;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.DownloadHelper;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.ImageLoader;
import cn.quadavan.customer.ui.base.TopBarActivity;
import cn.quadavan.customer.util.ButtonUtils;
import cn.quadavan.customer.util.DialogUtil;
import cn.quadavan.customer.util.ImageUtil;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.previewlibrary.ZoomMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//发票预览
public class InvoicePreviewActivity extends TopBarActivity {
    ProgressBar progressBar;
    View tvFail;

    /**
     * Set to null when no external downloads folder exists, which blocks both the result handling
     * and saving.
     */
    String pdfFile = "";
    boolean pdfReady = false;
    /**
     * Set when the user taps download; it decides whether onDestroy deletes the PDF.
     */
    boolean pdfKept = false;
    final List<File> pdfImageFiles = new ArrayList<>(1);

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { // 下载进度
                    JsonObject joPro = (JsonObject) msg.obj;
                    // The progress message carries a JSON object with "total" and "progress"
                    // counts.
                    int len = GsonHelper.joAsInt(joPro, "total");
                    int progress = GsonHelper.joAsInt(joPro, "progress");
                    if(len != 0)
                        progressBar.setProgress((int) ((long) progress * progressBar.getMax() / len), true);
                    break;
                }
                case 2: { // 下载结果
                    // With no target path there is no file to convert, so the result is ignored
                    // and pdfReady stays false.
                    if(pdfFile == null)
                        break;
                    pdfReady = true;

                    //转换成图片
                    ArrayList<Bitmap> bitmaps = ImageUtil.pdfToBitmap(getThisActivity(), new File(pdfFile));
                    //保存到系统资源管理器
                    List<File> files = ImageUtil.saveImageToGallery(getThisActivity(), bitmaps);
                    // Replaces any earlier page images so the viewer and onDestroy see only the
                    // current set.
                    pdfImageFiles.clear();
                    pdfImageFiles.addAll(files);

                    if(!files.isEmpty()) {
                        ImageView iv = findViewById(R.id.iv);
                        Glide.with(getThisActivity())
                                .load(Uri.fromFile(files.get(0)))
                                .into(iv);
                    }

                    tvFail.setVisibility(View.GONE);
                    // The bar is hidden 500 ms later so the finished state is briefly visible.
                    postDelayed(()-> { //延时关闭
                        progressBar.setVisibility(View.GONE);
                    }, 500);
                    break;
                }
                case 3: { // 下载失败了
                    tvFail.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_invoice_preview);
        hideSpitGap();
        hideSpitLine();

        setTopBarTitle("发票预览");
        init();
    }

    void init() {
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        tvFail = findViewById(R.id.tvFail);
        tvFail.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progressBar);

        // A missing URL becomes the string "null" and is still passed to the download.
        String pdfUrl = "" + detailMap.get("invoice_file_url");
        downloadPdf(pdfUrl);
    }

    void downloadPdf(String url) {
        pdfFile = null;
        File path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(path == null)
            return;

        // The timestamp gives each download a distinct file name.
        pdfFile = path.getAbsolutePath() + "/发票"+System.currentTimeMillis()+".pdf";

        DownloadHelper loader = new DownloadHelper(url, pdfFile, handler);
        loader.startDownload();

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    @Override
    public void onClick(View view) {
        if(ButtonUtils.isFastDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.tvDownload: {
                // Saving is refused until the download has finished and been handled.
                if(pdfFile == null || !pdfReady) {
                   toastMsg("无法保存到手机");
                } else {
                    pdfKept = true;
                    DialogUtil.showConfirmDlg(this, "下载完成，已保存到手机下载目录"+pdfFile, null);
                }
                break;
            }
            case R.id.iv: {
                if(!pdfImageFiles.isEmpty()) {
                    List<String> names = Stream.of(pdfImageFiles).map(File::toString).toList();
                    ImageUtil.fullPhoto(this, 0, names);
                }
                break;
            }
            default:
                super.onClick(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Deletion errors are swallowed so super.onDestroy always runs.
        try {
            if(!pdfImageFiles.isEmpty()) {
                for (File pdfImageFile : pdfImageFiles) {
                    if(pdfImageFile.exists())
                        pdfImageFile.delete();
                }
            }
            if(pdfFile != null && !pdfKept) {
                File file = new File(pdfFile);
                if(file.exists())
                    file.delete();
            }
        } catch (Exception e){}
        super.onDestroy();
    }
}
