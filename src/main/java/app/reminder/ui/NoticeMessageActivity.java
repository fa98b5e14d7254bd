/*
 * Screen that shows one text message, passed in the launching intent's "message" extra.
 */
package app.reminder.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

public final class NoticeMessageActivity extends AppCompatActivity {
    public TextView messageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notimessage);

        messageView = findViewById(R.id.tv_message);

        // A missing extras bundle and a bundle without the "message" key both fall back to the
        // same "No message" text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String message = extras.getString("message", "No message");
            messageView.setText(message);
        } else {
            messageView.setText("No message");
        }
    }
}
