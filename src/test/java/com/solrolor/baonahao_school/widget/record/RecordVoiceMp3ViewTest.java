/*
 * Records a clip with RecordVoiceMp3View against a real AudioMp3RecoderService3 instance and plays
 * it back. The service's binder is registered on the shadow application, so the view's bindService
 * connects to this instance. The main looper is idled before the clicks so the connection is in
 * place. Looper time is then advanced while recording. Playback needs media info registered for
 * the recorded file path.
 */
package com.solrolor.baonahao_school.widget.record;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.components.receivers.AudioMp3RecoderService3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordVoiceMp3ViewTest {

    @Test
    public void aRecordingIsHandedOverAndPlaysBack() {
        Application app = RuntimeEnvironment.getApplication();
        AudioMp3RecoderService3 service = Robolectric.buildService(AudioMp3RecoderService3.class).create().get();
        // Without this registration Robolectric would not deliver the service's binder to the
        // view's connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioMp3RecoderService3.class),
                service.onBind(new Intent(app, AudioMp3RecoderService3.class)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordVoiceMp3View view = new RecordVoiceMp3View(activity, null);
        final List<String> files = new ArrayList<>();
        final List<String> lengths = new ArrayList<>();
        view.setRecordVoiceListener(new RecordVoiceMp3View.RecordVoiceListener() {
            @Override
            public void onRecordFinished(String recordLength, String filePath) {
                files.add(filePath);
                lengths.add(recordLength);
            }
        });
        // Runs the pending binding callback before any click needs the service.
        shadowOf(Looper.getMainLooper()).idle();

        view.findViewById(R.id.startRecord).performClick();
        // Two seconds of looper time pass between start and stop, so the recording has a length.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        view.findViewById(R.id.stopRecord).performClick();
        // Stopping reports exactly one finished recording, and the length label shows the same
        // text the callback got.
        assertEquals(1, files.size());
        assertEquals(lengths.get(0), ((TextView) view.findViewById(R.id.recordLength)).getText().toString());

        // ShadowMediaPlayer can only prepare a data source that has media info. This gives the
        // file a duration of 2000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files.get(0)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        view.findViewById(R.id.playLayout).performClick();
        // The playback state is read from the shared VoiceRecordManager instance, not from the
        // view.
        assertTrue(VoiceRecordManager.getInstance(activity).isPlaying());
    }
}
