package brasarex.truthordare;

import android.app.Activity;
import android.content.Intent;

/**
 * Warns that the adult questions are for adults only: going on opens AddPlayers, going back
 * leaves the player on GameMode.
 */
public class AdultWarning extends custom_dialog {

    public AdultWarning(Activity activity) {
        super(activity);
    }

    @Override
    protected int layout() {
        return R.layout.adult_warning;
    }

    @Override
    protected void onYes() {
        activity.startActivity(new Intent(activity, AddPlayers.class));
    }
}
