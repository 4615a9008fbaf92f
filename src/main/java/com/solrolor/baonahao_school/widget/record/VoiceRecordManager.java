/*
 * Records microphone audio as AMR-NB segments that can be paused and resumed, joins the segments
 * into one file on stop, and plays a file back with a progress bar and listener callbacks. One
 * shared instance holds either a recorder or a player: beginSegment and startPlayer each tear down
 * both before building their own. The state field tells the shared handler whether its
 * once-a-second tick should add recording time or report the playback position. While recording,
 * an AmplitudeMonitor thread polls the recorder and posts a decibel figure on the UI thread.
 * Callers start, toggle with pauseRecording, then stop to merge and report.
 */
package com.solrolor.baonahao_school.widget.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import com.solrolor.baonahao_school.utils.DateUtils3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 录音
 */
public class VoiceRecordManager {
    /**
     * STATE values in the 200s are recorder states and those in the 300s are player states; the
     * handler reads them to pick its tick branch.
     */
    public final int MSG_UPDATE_TIME = 100;
    public final int STATE_IDLE = 200;
    public final int STATE_RECORD_STOPPED = 210;
    public final int STATE_RECORDING = 220;
    public final int STATE_RECORD_PAUSED = 230;
    public final int STATE_PLAY_STOPPED = 310;
    public final int STATE_PLAYING = 320;
    public final int STATE_PLAY_PAUSED = 330;

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile VoiceRecordManager instance = null;
    /**
     * Segments recorded since the last fresh start, in recording order; the merge joins them in
     * this order.
     */
    private ArrayList<File> segmentFiles = new ArrayList<>();
    /**
     * This is the formatted time of the segment start or the last tick. Each tick measures from it
     * and then moves it forward, so paused time, when no tick runs, is never added.
     */
    private String segmentStartTime;
    private int state = STATE_IDLE;
    private MediaRecorder recorder = null;
    /**
     * Total recorded seconds across all segments; it is reset only on a fresh start.
     */
    private long elapsedSeconds = 0;
    private PlaybackListener playbackListener;
    private RecordListener recordListener;
    private Context context = null;
    private String saveDirectory = "";
    private MediaPlayer player = null;
    private String playbackPath;
    /**
     * Both progress and max are in milliseconds: max is set to the player's duration and each tick
     * writes the current position.
     */
    private SeekBar progressBar;
    /**
     * Runs when playback reaches its end: it ends the tick chain, releases the player and resets
     * the bar before telling the listener.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            state = STATE_PLAY_STOPPED;
            handler.removeMessages(MSG_UPDATE_TIME);
            player.stop();
            player.release();
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (playbackListener != null) {
                playbackListener.onPlaybackStopped();
            }
        }
    };
    private AmplitudeMonitor amplitudeMonitor;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        if (state == STATE_RECORDING) {
                            // Worked example: a segment start 1.4 s ago gives totalSeconds 1, so 1
                            // is added. The new start is written without milliseconds, so the next
                            // measurement begins at that whole second.
                            RecordTime tempRecTime = RecordTime.fromDateString(segmentStartTime);
                            elapsedSeconds += tempRecTime.totalSeconds;
                            segmentStartTime = RecordTime.formatDateTime(tempRecTime.nowMillis);
                            tempRecTime = RecordTime.fromSeconds(elapsedSeconds);
                            if (recordListener != null) {
                                recordListener.onRecordProgress(elapsedSeconds, DateUtils3.formatDuration(elapsedSeconds * 1000));
                            }
                            handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
                        } else if (state == STATE_PLAYING) {
                            // The position is in milliseconds and is divided by 1000 for the
                            // seconds shown, e.g. 65400 gives 65 and "00:01:05".
                            int position = player.getCurrentPosition();
                            if (progressBar != null) {
                                progressBar.setProgress(position);
                            }
                            RecordTime tempRecTime = RecordTime.fromSeconds(position / 1000);
                            if (playbackListener != null) {
                                String elapsedTime = String.format("%02d:%02d:%02d", tempRecTime.hours, tempRecTime.minutes, tempRecTime.seconds);
                                playbackListener.onPlaybackProgress(position / 1000, elapsedTime);
                            }
                            handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    private VoiceRecordManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept and later ones are ignored; AmplitudeMonitor casts
     * it to Activity.
     */
    public static VoiceRecordManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoiceRecordManager.class) {
                if (instance == null) {
                    instance = new VoiceRecordManager(context);
                }
            }
        }
        return instance;
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    /**
     * Nothing happens when external storage is not mounted. absolutePath is the directory for both
     * the segments and the merged file.
     */
    public void startRecording(String absolutePath) {
        if (isStorageMounted()) {
            saveDirectory = absolutePath;
            beginSegment(true);
        }
    }

    public boolean isRecording() {
        // A paused session still counts as recording, so callers see one session across pauses.
        return state == STATE_RECORDING || state == STATE_RECORD_PAUSED;
    }

    /**
     * This toggles. While recording, the current recorder is stopped, which closes the segment as
     * a complete file. From any other state, a new segment starts and keeps elapsedSeconds and the
     * earlier segments.
     */
    public void pauseRecording() {
        if (state == STATE_RECORDING) {
            state = STATE_RECORD_PAUSED;
            stopRecorder(recorder, true);
            recorder = null;
            recordListener.onRecordPaused("已暂停");
        } else {
            beginSegment(false);
        }
    }

    public void stopRecording() {
        try {
            // The tick is removed first so that no more time is added after the state changes.
            handler.removeMessages(MSG_UPDATE_TIME);
            state = STATE_RECORD_STOPPED;
            // This records whether a live recorder existed, i.e. the session was not paused, so
            // the toast appears only when a live recording was cut short.
            boolean isRecording = (recorder != null);
            stopRecorder(recorder, true);
            recorder = null;
            // At one second or less, no merge is made and the segment files stay on disk.
            if (elapsedSeconds <= 1) {
                if (isRecording) {
                    Toast.makeText(context, "录制时间过短", Toast.LENGTH_SHORT).show();
                }
                recordListener.onRecordTooShort();
                return;
            }

            File mergedAudioFile = mergeAudioFiles(segmentFiles);

            // If the merge fails or is empty, the segments are kept and no listener is told.
            if (mergedAudioFile == null || mergedAudioFile.length() <= 0) {
                return;
            }

            deleteSegments(segmentFiles);
            RecordTime tempRecTime = RecordTime.fromSeconds(elapsedSeconds);

            if (recordListener != null) {
                recordListener.onRecordFinished(elapsedSeconds, DateUtils3.formatDuration(elapsedSeconds * 1000), mergedAudioFile.getAbsolutePath());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * start true means a fresh session, which zeroes the time and deletes old segments; false
     * resumes. The listener, the state, the segment list and the tick change only when
     * prepareRecorder returns a file.
     */
    private void beginSegment(boolean start) {
        if (!isStorageMounted()) {
            return;
        }
        if (start) {
            elapsedSeconds = 0;
            deleteSegments(segmentFiles);
        }
        if (playbackListener != null) {
            playbackListener.onPlaybackStopped();
        }
        // Any recorder or player still running is released first, because the manager holds only
        // one at a time.
        stopRecorder(recorder, true);
        recorder = null;
        stopPlayerMedia(player, true);
        player = null;
        recorder = new MediaRecorder();
        File newSegmentFile = prepareRecorder(recorder, true);
        if (newSegmentFile != null) {
            if (recordListener != null) {
                recordListener.onRecordStarted(start);
            }
            state = STATE_RECORDING;
            segmentStartTime = RecordTime.formatDateTime(System.currentTimeMillis());
            segmentFiles.add(newSegmentFile);
            // Removing before sending keeps a single tick chain running.
            handler.removeMessages(MSG_UPDATE_TIME);
            handler.sendEmptyMessage(MSG_UPDATE_TIME);
        }
    }

    /**
     * stamp.amr in the save directory, or stamp_1.amr, stamp_2.amr and so on when the name is
     * taken, so files made within the same second don't overwrite each other.
     */
    private File newAmrFile(String stamp) {
        File saveDir = ensureDirectory(saveDirectory);
        File file = new File(saveDir, stamp + ".amr");
        for (int n = 1; file.exists(); n++) {
            file = new File(saveDir, stamp + "_" + n + ".amr");
        }
        return file;
    }

    /**
     * The output is named by the current timestamp. Each segment is read into a buffer sized by
     * available() and written in one call. The first segment is copied whole and later ones are
     * copied from offset 6, so the result has one header followed by each segment's frames in
     * order.
     */
    private File mergeAudioFiles(ArrayList<File> audioFiles) {
        String date = RecordTime.currentFileTimestamp();
        File mergedAudioFile = newAmrFile(date);

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(mergedAudioFile);
        } catch (IOException e1) {
        }

        for (int i = 0; i < audioFiles.size(); i++) {
            File file = audioFiles.get(i);

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // An empty segment gives length 0, so nothing is read or written for it.
                byte[] buffer = new byte[fis.available()];
                int length = buffer.length;
                if (i == 0) {
                    while (length > 0 && fis.read(buffer) != -1) {
                        fos.write(buffer, 0, length);
                    }
                } else {
                    // 后续片段跳过 6 字节的 AMR 文件头
                    while (length > 0 && fis.read(buffer) != -1) {
                        fos.write(buffer, 6, length - 6);
                    }
                }

                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    fos.close();
                } catch (Exception e2) {
                }
                // On any read or write failure the partial output stays on disk and null is
                // returned, so stopRecording keeps the segments.
                return null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mergedAudioFile;
    }

    /**
     * Results of delete are ignored, and the list is cleared either way.
     */
    private void deleteSegments(ArrayList<File> segments) {
        for (File segment : segments) {
            segment.delete();
        }
        segments.clear();
    }

    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    /**
     * A null, empty or missing path tells the listener playback stopped and shows a toast.
     */
    public void startPlayback(String audioFilePath) {
        if (!TextUtils.isEmpty(audioFilePath)) {
            if (new File(audioFilePath).exists()) {
                playbackPath = audioFilePath;
                startPlayer(true);
                return;
            }
        }
        if (playbackListener != null) {
            playbackListener.onPlaybackStopped();
        }
        Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
    }

    /**
     * start true plays from 0; otherwise playback seeks to the bar's current progress. Any
     * recorder and old player are torn down first.
     */
    private void startPlayer(boolean start) {
        try {
            stopRecorder(recorder, true);
            recorder = null;
            stopPlayerMedia(player, true);
            player = null;
            player = new MediaPlayer();
            player.setOnCompletionListener(completionListener);
            boolean loaded = loadSource(player, playbackPath);

            // When the source fails to load, the new player is released and the state is left
            // unchanged.
            if (!loaded) {
                player.release();
                player = null;
                if (playbackListener != null) {
                    playbackListener.onPlaybackStopped();
                }
                return;
            }
            state = STATE_PLAYING;
            // getDuration is in milliseconds, so the seconds value is truncated, e.g. 65400 gives
            // 65.
            long duration = (player.getDuration() / 1000);
            RecordTime tempRecTime = RecordTime.fromSeconds(duration);
            String totalTime = String.format("%02d:%02d:%02d", tempRecTime.hours, tempRecTime.minutes, tempRecTime.seconds);

            if (playbackListener != null) {
                playbackListener.onPlaybackStarted(duration, totalTime);
                playbackListener.onPlaybackProgress(0, "00:00:00");
            }

            if (progressBar != null) {
                // The floor of 1 keeps a valid bar maximum when the duration is 0 or negative.
                progressBar.setMax(Math.max(1, player.getDuration()));
            }

            if (start) {
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
                seekPlayer(player, 0);
            } else {
                seekPlayer(player, progressBar.getProgress());
            }

            // When start fails, the tick is not started.
            if (!startPlayerMedia(player)) {
                return;
            }
            handler.removeMessages(MSG_UPDATE_TIME);
            handler.sendEmptyMessage(MSG_UPDATE_TIME);
        } catch (Exception ex) {
            Log.e("播放出错了", ex.getMessage());
        }
    }

    /**
     * The tick is removed before the player is released so that no tick reads a released player.
     */
    public void stopPlayback() {
        handler.removeMessages(MSG_UPDATE_TIME);
        state = STATE_PLAY_STOPPED;
        stopPlayerMedia(player, true);
        player = null;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * prepare runs synchronously, so the duration is known on return; any exception gives false.
     */
    private boolean loadSource(MediaPlayer mediaPlayer, String audioFilePath) {
        try {
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepare();
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    private boolean startPlayerMedia(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            mediaPlayer.start();
            mediaPlayer.setVolume(1, 1);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Negative positions are rejected without touching the player.
     */
    private boolean seekPlayer(MediaPlayer mediaPlayer, int position) {
        if (mediaPlayer == null || position < 0) {
            return false;
        }
        try {
            mediaPlayer.seekTo(position);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Returns false for a null player or when stop or release throws.
     */
    private boolean stopPlayerMedia(MediaPlayer mediaPlayer, boolean release) {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            mediaPlayer.stop();
            if (release) {
                mediaPlayer.release();
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * The amplitude monitor is stopped on both the normal path and the error path. When release is
     * asked, the recorder is still released after a failed stop. Returns true only when a recorder
     * existed and stopped without error.
     */
    private boolean stopRecorder(MediaRecorder recorder, boolean release) {
        boolean stopped = false;
        try {
            if (recorder != null) {
                recorder.stop();
                if (release) {
                    recorder.release();
                }
                stopped = true;
            }
            if (amplitudeMonitor != null) {
                amplitudeMonitor.requestStop();
                amplitudeMonitor = null;
            }
        } catch (Exception e) {
            if (amplitudeMonitor != null) {
                amplitudeMonitor.requestStop();
                amplitudeMonitor = null;
            }
            if (release && recorder != null) {
                recorder.release();
            }

            return false;
        }
        return stopped;
    }

    /**
     * Returns null when the recorder is null or fails to prepare or start. The segment file takes
     * its name from a second-resolution timestamp.
     */
    private File prepareRecorder(MediaRecorder recorder, boolean start) {
        if (recorder == null) {
            return null;
        }
        File segmentFile = null;
        try {

            segmentFile = newAmrFile(RecordTime.currentFileTimestamp());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(segmentFile.getAbsolutePath());
            recorder.prepare();
            if (start) {
                recorder.start();
                if (amplitudeMonitor == null) {
                    amplitudeMonitor = new AmplitudeMonitor();
                    amplitudeMonitor.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return segmentFile;
    }

    public static boolean isStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The result of mkdirs is ignored, so the returned directory may still not exist.
     */
    public static File ensureDirectory(String destPath) {
        File dir = new File(destPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * onRecordStarted gets true for a fresh start and false for a resume. onRecordFinished gets
     * the merged file path.
     */
    public interface RecordListener {
        void onRecordTooShort();

        void onRecordPaused(String status);

        void onRecordProgress(long elapsedSeconds, String elapsedTime);

        void onRecordFinished(long elapsedSeconds, String elapsedTime, String audioFilePath);

        void onRecordStarted(boolean started);

        void onVolumeChanged(int amplitude);
    }

    public interface PlaybackListener {
        void onPlaybackStopped();

        void onPlaybackStarted(long totalSeconds, String totalTime);

        void onPlaybackProgress(long position, String elapsedTime);
    }

    /**
     * 录音
     */
    private class AmplitudeMonitor extends Thread {
        private volatile boolean running = true;

        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {
            while (running) {
                try {
                    sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The outer recorder field is read on each poll, so the loop ends once a stop
                // nulls it or requestStop is called.
                if (recorder == null || !running) {
                    break;
                }
                try {
                    final double amplitude = recorder.getMaxAmplitude() / 150;
                    if (amplitude != 0 && recordListener != null) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final double db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                                recordListener.onVolumeChanged((int) db);
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
