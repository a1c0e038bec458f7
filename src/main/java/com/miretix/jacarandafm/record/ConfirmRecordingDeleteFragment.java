/*
 * The question's string resource travels in the fragment arguments, so it survives recreation. It
 * is both shown and compared on yes, to choose between closeActivity and deleteRecording on the
 * host's RecordFragmentNavigator. Back and close presses pop the back stack like the no button and
 * report the press as handled.
 */
package com.miretix.jacarandafm.record;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretix.jacarandafm.R;

/**
 * Asks whether to delete the recording. "Yes" to the delete button's question discards it and goes
 * back to the record screen; "yes" to the question asked when leaving discards it and closes.
 * "No" goes back to the screen that asked.
 */
public class ConfirmRecordingDeleteFragment extends Fragment implements RecordFragment {

    public static final String TAG = "ConfirmRecordingDeleteFragment";
    private static final String ARG_QUESTION = "question";

    TextView textRecordHelp;
    Button btnDeleteYes;
    Button btnDeleteNo;

    RecordFragmentNavigator recordFragmentNavigator;

    /**
     * Use this factory rather than the constructor: onCreateView reads the arguments bundle it
     * sets.
     */
    public static ConfirmRecordingDeleteFragment newInstance(int questionStringRes) {
        final Bundle arguments = new Bundle();
        arguments.putInt(ARG_QUESTION, questionStringRes);
        final ConfirmRecordingDeleteFragment fragment = new ConfirmRecordingDeleteFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RecordFragmentNavigator or this cast throws
        // ClassCastException; the reference is cleared again on detach.
        this.recordFragmentNavigator = (RecordFragmentNavigator) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.recordFragmentNavigator = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.fragment_confirm_recording_delete, container, false);
        this.textRecordHelp = (TextView) contentView.findViewById(R.id.textRecordHelp);
        this.btnDeleteYes = (Button) contentView.findViewById(R.id.btnRecordDeleteYes);
        this.btnDeleteNo = (Button) contentView.findViewById(R.id.btnRecordDeleteNo);

        // The default applies only when the key is missing, and since it is the delete button's
        // question, yes then deletes rather than closes.
        final int question = getArguments().getInt(ARG_QUESTION, R.string.recordDeleteQuestion);
        this.textRecordHelp.setText(question);

        this.btnDeleteYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares resource ids: only recordDeleteQuestionFromBackPress closes. Every
                // other id, the default included, goes to deleteRecording, which pops the whole
                // back stack back to the record screen.
                if (question == R.string.recordDeleteQuestionFromBackPress) {
                    recordFragmentNavigator.closeActivity();
                } else {
                    recordFragmentNavigator.deleteRecording();
                }
            }
        });
        this.btnDeleteNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordFragmentNavigator.moveToPreviousFragment();
            }
        });
        return contentView;
    }

    @Override
    public boolean onBackPressed() {
        this.recordFragmentNavigator.moveToPreviousFragment();
        // True keeps RecordActivity from closing, and the pop returns to the screen that opened
        // this one.
        return true;
    }

    @Override
    public boolean onClosePressed() {
        this.recordFragmentNavigator.moveToPreviousFragment();
        return true;
    }
}
