/*
 * Shows one app-update dialog and forwards download events to it. showDlg creates the downloader
 * and opens the dialog, update starts the download and cancel stops it. mHandler turns numbered
 * messages passed to the downloader into progress, finished or failed calls on the current dialog.
 */
package cn.quadavan.customer.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.quadavan.customer.ui.version.MyUpdateDialog;

import com.google.gson.JsonObject;

import java.util.List;

public class UpdateHelper {
	private static UpdateHelper INSTANCE = new UpdateHelper();
	public static UpdateHelper getInstance() {
		return INSTANCE;
	}
	private DownloadHelper downloadHelper; 
	private MyUpdateDialog dlg = null;
	
	private UpdateHelper() {}
	
	public void showDlg(Context context,String version,String downloadUrl,String releaseTime,List<String> updateMsgs) {
		// The downloader is built only on the first call, so the download URL given in later calls
		// is not used.
		if(downloadHelper == null) 
			downloadHelper = new DownloadHelper(downloadUrl, Constants.FILE_APK, mHandler);
		// A dialog already on screen is kept, so repeated calls do not stack dialogs.
		if(dlg != null && dlg.isShowing())
			return;
		dlg = new MyUpdateDialog(context,version);
		dlg.setUpdates(releaseTime, updateMsgs);
		dlg.setCanceledOnTouchOutside(false);
		dlg.show();
	}
	
	public void update() {
		if(downloadHelper != null) 
			downloadHelper.startDownload();
	}
	
	public void cancel() {
		if(downloadHelper != null) 
			downloadHelper.cancelDownload();
		if(dlg.isShowing())
			dlg.dismiss();
	}
	
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: // download progress
				// The progress payload is read as a JsonObject holding integer fields total and
				// progress.
				JsonObject jo = (JsonObject) msg.obj;
				int total = GsonHelper.joAsInt(jo, "total");
				int progress = GsonHelper.joAsInt(jo, "progress");
				dlg.updateProgress(progress,total);
				break;
			case 2: // download finished
				dlg.update();
				break;
			case 3: // download failed
				dlg.failDownloadApk();
				break;
			default:
				break;
			}
		};
	};
}
