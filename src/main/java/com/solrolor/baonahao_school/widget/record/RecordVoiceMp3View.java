package com.solrolor.baonahao_school.widget.record;

import android.content.Context;
import android.util.AttributeSet;

import java.io.IOException;

/**
 * The voice recorder of the growth record screen: RecordVoiceTowView's recording through
 * AudioMp3RecoderService3, reporting the length text and the file when done.
 */
public class RecordVoiceMp3View extends RecordVoiceTowView {

    public interface RecordVoiceListener {
        void onRecordFinished(String strLength, String filePath);
    }

    public RecordVoiceMp3View(Context context) {
        super(context);
    }

    public RecordVoiceMp3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordVoiceListener(final RecordVoiceListener listener) {
        super.setRecordVoiceListener(new RecordVoiceTowView.RecordVoiceListener() {
            @Override
            public void onRecordFinished(long length, String recordLength, String filePath) {
                listener.onRecordFinished(recordLength, filePath);
            }
        });
    }

    public boolean isRecording() {
        return recordService != null && recordService.isRecording();
    }

    /**
     * Ends a running recording (its file is then reported).
     */
    public void stop() {
        if (isRecording()) {
            try {
                recordService.stopRecording();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back to the start button, ready for a new recording.
     */
    public void prepare() {
        showStartLayout();
    }
}
