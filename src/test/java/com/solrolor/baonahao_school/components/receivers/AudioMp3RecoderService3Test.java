/*
 * Drives the recording service under Robolectric. One test records for a simulated second and
 * expects progress callbacks and a single finished .m4a file; the other stops without starting and
 * expects no callback. Listener results are collected into lists and checked after the calls
 * return.
 */
package com.solrolor.baonahao_school.components.receivers;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioMp3RecoderService3Test {

    @Test
    public void recordingReportsItsTimeAndHandsOverItsFile() throws Exception {
        AudioMp3RecoderService3 service = Robolectric.buildService(AudioMp3RecoderService3.class).create().get();
        final List<Long> times = new ArrayList<>();
        final List<String> files = new ArrayList<>();
        service.setRecordProgressListener(new AudioMp3RecoderService3.RecordProgressListener() {
            @Override
            public void onProgress(int volume, long time) {
                times.add(time);
            }

            @Override
            public void onFinished(String path) {
                files.add(path);
            }
        });

        service.startRecording();
        assertTrue(service.isRecording());
        // Moves the main looper's clock forward one second and runs what is due, which must
        // include at least two progress reports.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        service.stopRecording();

        assertFalse(service.isRecording());
        assertTrue("progress is reported while recording", times.size() >= 2);
        // Exactly one onFinished call is expected, and its path must name a file that exists on
        // disk after stopping.
        assertEquals(1, files.size());
        assertTrue(new File(files.get(0)).isFile());
        assertTrue(files.get(0).endsWith(".m4a"));
    }

    @Test
    public void stoppingWhenNotRecordingReportsNothing() throws Exception {
        AudioMp3RecoderService3 service = Robolectric.buildService(AudioMp3RecoderService3.class).create().get();
        final List<String> files = new ArrayList<>();
        service.setRecordProgressListener(new AudioMp3RecoderService3.RecordProgressListener() {
            @Override
            public void onProgress(int volume, long time) {
            }

            @Override
            public void onFinished(String path) {
                files.add(path);
            }
        });

        // No recording was started, so stopRecording must not call onFinished.
        service.stopRecording();

        assertTrue(files.isEmpty());
    }
}
