/*
 * Two-button dialog that closes on either yes or no; subclasses swap the layout through layout()
 * and the yes action through onYes(), as AdultWarning does.
 */
package brasarex.truthordare;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Asks whether to leave the game: yes finishes the activity, no closes the dialog.
 */
public class custom_dialog extends Dialog implements View.OnClickListener {
    public Activity activity;

    public custom_dialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has to come before setContentView, because Android only accepts window
        // features before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout());
        findViewById(R.id.yes).setOnClickListener(this);
        findViewById(R.id.no).setOnClickListener(this);
    }

    protected int layout() {
        return R.layout.custom_dialog;
    }

    protected void onYes() {
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            onYes();
        }
        // Runs for both buttons, after onYes, so the dialog always closes.
        dismiss();
    }
}
