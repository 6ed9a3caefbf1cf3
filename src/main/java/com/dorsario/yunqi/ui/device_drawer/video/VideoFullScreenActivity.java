/*
 * Shows one camera's live video in full screen and lets the user flip the image, start or stop
 * recording, and take snapshots. onCreate reads the device id from the intent, builds the player
 * and asks the repository for the live stream, flip state and record state. The answers come back
 * through the LiveData observers registered in initObserver, which write observable fields on the
 * shared view model that the layout is bound to. The first stream's HLS address goes to the
 * player, which starts itself once prepared. Layout buttons call the inner actions class, which
 * sends commands whose results return through the same observers.
 */
package com.dorsario.yunqi.ui.device_drawer.video;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.dorsario.usercenter.bean.NetResult;
import com.dorsario.yunqi.data.bean.reponse.VideoLiveData;
import com.dorsario.yunqi.data.bean.reponse.VideoRecodStateData;
import com.dorsario.yunqi.data.bean.reponse.VideoReverseState;
import com.dorsario.yunqi.databinding.ActivityVideoFullScreenBinding;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.homekit.app.R;

import lib.core.base.ui.BaseActivity;
import lib.core.base.util.ToastUtil;
import lib.core.arch.support.binding.config.ActivityBinding;
import lib.core.arch.support.log.AppLogger;
import lib.core.app.ui.device.video.DeviceVideoViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoFullScreenActivity extends BaseActivity {

    public static final String TAG = VideoFullScreenActivity.class.getSimpleName();


    /**
     * Holds the observable state this screen reads and writes (loading, recording, flip direction,
     * snapshot), and is handed to the binding in createBinding.
     */
    public DeviceVideoViewModel viewModel;
    /**
     * Created in initPlayer and released in onDestroy; every listener set in initPlayer calls back
     * into this same instance.
     */
    public AliPlayer player;
    public String deviceId;
    /**
     * Registered in onCreate; its result decides whether a snapshot is taken.
     */
    public ActivityResultLauncher<String> permissionLauncher;


    @Override
    public void initObserver() {
        viewModel.repository.liveStreamLiveData.observe(this, this::onLiveStreamResult);
        viewModel.repository.videoRecordStateLiveData.observe(this, this::onRecordStateResult);
        viewModel.repository.videoRecordControlLiveData.observe(this, this::onRecordControlResult);
        viewModel.repository.videoReverseStateLiveData.observe(this, this::onReverseStateResult);
        viewModel.repository.videoReverseControlLiveData.observe(this, this::onReverseControlResult);
    }

    @Override
    public ActivityBinding createBinding() {
        // 12 and 4 are the data binding variable ids of the view model and the click handlers
        return new ActivityBinding(R.layout.activity_video_full_screen,12,viewModel).addBindingParam(4, new VideoFullScreenActions());
    }

    @Override
    public void initViewModel() {
        // createBinding passes this field into the binding, so it must be set before the binding
        // is built.
        viewModel = getViewModel(DeviceVideoViewModel.class);
    }

    public void initPlayer(){
        ActivityVideoFullScreenBinding binding = (ActivityVideoFullScreenBinding)getBinding();
        //trace id
        String traceId = Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        player = AliPlayerFactory.createAliPlayer(this);

        player.setTraceId(traceId);
        // Any playback error just stops the player; no retry is made.
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                player.stop();
            }
        });
        // prepare() is called from setPlayUrl, so playback begins here without a separate start
        // call, and the loading flag set at the end of initPlayer is cleared.
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                viewModel.isLoading.set(false);
                player.start();

            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                player.stop();

            }
        });
        // Buffering stalls during playback are mirrored into isLoading, and cleared when buffering
        // ends.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                viewModel.isLoading.set(true);
            }

            @Override
            public void onLoadingProgress(int i, float v) {
            }

            @Override
            public void onLoadingEnd() {
                viewModel.isLoading.set(false);
            }
        });
        // The player draws into the TextureView's surface, so it has no output until
        // onSurfaceTextureAvailable attaches one. It is detached again when the texture is
        // destroyed, and returning false tells TextureView not to release the SurfaceTexture
        // itself.
        binding.videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                player.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                player.surfaceChanged();
            }
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                player.setSurface(null);
                return false;
            }
            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        //get config
        PlayerConfig config = player.getConfig();
        //keep delay and buffering short for live playback
        config.mMaxDelayTime = 1;
        config.mHighBufferDuration = 1;
        config.mStartBufferDuration = 1;

        // The edited config only applies once it is written back with setConfig.
        player.setConfig(config);
        // Fires after player.snapshot(), which is called only once storage permission is granted;
        // the captured frame is written to disk by saveSnapshot.
        player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i1) {
                saveSnapshot(bitmap);
            }
        });
        // Loading is shown from the start and cleared when the player is prepared or when the
        // stream request fails.
        viewModel.isLoading.set(true);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(viewModel.repository);
        deviceId = getIntent().getStringExtra("deviceId");
        initPlayer();
        // These three requests run in parallel; each answer arrives through the matching observer
        // from initObserver.
        viewModel.repository.getLiveStream(deviceId);
        viewModel.repository.getReverseState(deviceId);
        viewModel.repository.getRecordState(deviceId);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it is done in onCreate.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();

    }


    /**
     * On failure the loading flag is cleared, because prepare is never reached. On success only
     * the HLS address of the first stream in the list is played; any further streams are ignored.
     */
    private void onLiveStreamResult(NetResult<VideoLiveData> result){
        if (!result.isSuccess()){
            AppLogger.error(TAG,"get live stream fail ",result.getCode(),result.getMessage());
            ToastUtil.show("获取摄像机推流失败");
            viewModel.isLoading.set(false);
        }else {
            setPlayUrl(result.getData().getStreams().get(0).getHls());
        }
    }

    private void onRecordStateResult(NetResult<VideoRecodStateData> result){
        if (!result.isSuccess()){
            AppLogger.error(TAG,"videoRecordStateLiveData fail ",result.getCode(),result.getMessage());
        }else {
            // Only the exact status "on" counts as recording; any other value, including null, is
            // treated as stopped.
            if ("on".equals(result.getData().getStatus())){
                viewModel.isRecording.set(true);
            }else {
                viewModel.isRecording.set(false);
            }
        }
    }

    private void onRecordControlResult(NetResult<?> result){
        LoadingDialog.hideLoading();
        if (!result.isSuccess()){
            AppLogger.error(TAG,"videoRecordContralLiveData fail ",result.getCode(),result.getMessage());
            ToastUtil.show("录像控制失败");
        }else {
            // The message is chosen from the state before the flip: if isRecording was true, the
            // toast says recording stopped and the flag becomes false. The flag is flipped locally
            // instead of being fetched again from the server.
            if (viewModel.isRecording.get()){
                ToastUtil.show("停止录像");
            }else {
                ToastUtil.show("开始录像");
            }
            viewModel.isRecording.set(!viewModel.isRecording.get());
        }
    }

    private void onReverseStateResult(NetResult<VideoReverseState> result){
        if (!result.isSuccess()){
            AppLogger.error(TAG,"videoReverseStateLiveData fail ",result.getCode(),result.getMessage());
        }else {
            viewModel.reverseDirection.set(result.getData().getDirection());
        }
    }

    private void onReverseControlResult(NetResult<?> result){
        LoadingDialog.hideLoading();
        if (!result.isSuccess()){
            AppLogger.error(TAG,"videoReverseStateLiveData fail ",result.getCode(),result.getMessage());
            ToastUtil.show("摄影机翻转失败");
        }else {
            // Flips locally after the server confirms: "normal" becomes "reverse", and any other
            // value, including null, becomes "normal". This is the same mapping toggleReverse used
            // to build the request.
            viewModel.reverseDirection.set("normal".equals(viewModel.reverseDirection.get())?"reverse":"normal");
        }
    }

    /**
     * The snapshot is only taken after WRITE_EXTERNAL_STORAGE is granted; a denial shows a hint
     * and takes nothing.
     */
    private void onPermissionResult(Boolean result) {
        if (result) {
            player.snapshot();
        } else {
            ToastUtil.show("请打开应用存储权限");
        }
    }

    /**
     * 设置播放的url
     * @param url
     */
    public final void setPlayUrl(String url){
        // The player starts itself in OnPreparedListener once prepare finishes.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        player.setDataSource(urlSource);
        player.prepare();

    }

    public final void saveSnapshot(Bitmap bitmap){
        String path = Environment.getExternalStorageDirectory().toString();
        Date curDate = new Date(System.currentTimeMillis());
        // The name is the current time as fourteen digits, from year to second. Two snapshots in
        // the same second get the same name, and the second one overwrites the first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = formatter.format(curDate);
        File file = new File(path + "/yunqi/");
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        File file1 = new File(file, time + ".JPEG");
        try {
            OutputStream stream;
            stream = new FileOutputStream(file1);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            ToastUtil.show("图片已存入本地相册");
            // The media scanner broadcast makes the new file visible to gallery apps.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file1));
            sendBroadcast(intent);
            // The view model fields are set only after the file is written, so viewSnapshot never
            // sees a file that failed to save.
            viewModel.snapshotBitmap.set(bitmap);
            viewModel.showSnapshot.set(true);
            viewModel.snapshotFile.set(file1);
            Log.d("jdoe","onsave filepath = "+file1.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Bound to layout variable 4 in createBinding; its methods are the click handlers of the
     * full-screen controls.
     */
    public class VideoFullScreenActions{

        public void close(){
            finish();
        }

        public void viewSnapshot(){
            // Does nothing until a snapshot has been saved. The file is shared through a
            // FileProvider content URI with a read grant, so the external viewer can open it.
            if (viewModel.snapshotFile.get() != null){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Log.d("jdoe","onread filepath = "+viewModel.snapshotFile.get().getAbsolutePath());
                Uri contentUri = FileProvider.getUriForFile(VideoFullScreenActivity.this, "com.garneto.homekit.app.provider",viewModel.snapshotFile.get());
                intent.setDataAndType(contentUri, "image/*");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }

        }

        public void toggleReverse(){
            LoadingDialog.showLoading(VideoFullScreenActivity.this);
            // The opposite of the current direction is requested; the loading dialog shown above
            // is hidden in onReverseControlResult.
            String direction = "normal".equals(viewModel.reverseDirection.get())?"reverse":"normal";
            viewModel.repository.controlReverse(deviceId,direction);

        }

        public void requestStoragePermission(){
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        public void toggleRecord(){
            LoadingDialog.showLoading(VideoFullScreenActivity.this);
            // The target state is the opposite of the current flag. The flag itself only changes
            // when onRecordControlResult reports success.
            boolean result = !viewModel.isRecording.get();
            viewModel.repository.controlRecord(deviceId,result);
        }

        public void toggleFlag(){
            // Purely local: no request is sent to the device.
            viewModel.toggled.set(!viewModel.toggled.get());
        }

    }
}
