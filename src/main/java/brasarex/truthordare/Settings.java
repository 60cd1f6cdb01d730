/*
 * Shows one fullscreen checkbox that turns custom questions on or off and stores the choice as the
 * string "true" or "false" under "custom" in the "MyPref" preferences. A back button just finishes
 * the screen.
 */
package brasarex.truthordare;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Turns the custom truths and dares on or off: "custom" in "MyPref", which Game reads.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before setContentView, so the window opens without a status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);
        final SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        TextView title = (TextView) findViewById(R.id.title);
        CheckBox custom = (CheckBox) findViewById(R.id.custom);
        Button back = (Button) findViewById(R.id.back);
        title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/love.ttf"));
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        custom.setTypeface(font);
        back.setTypeface(font);

        // A missing key counts as "true", so custom questions start enabled; any stored value
        // other than "true" leaves the box unchecked.
        custom.setChecked(prefs.getString("custom", "true").equals("true"));
        custom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // commit writes synchronously, so a screen opened right after this sees the new
                // value.
                prefs.edit().putString("custom", isChecked ? "true" : "false").commit();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
