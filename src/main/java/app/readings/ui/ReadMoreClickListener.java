/*
 * Opens DetailReadingActivity for one reading when its Read More button is tapped. The holder
 * supplies the adapter's context and the reading supplies the id sent as the "reading_id" extra.
 * If starting the activity throws, the error is logged and a toast is shown instead.
 */
package app.readings.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.smart.cross9.readings.DetailReadingActivity;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final ReadingsAdapter.ReadingViewHolder holder;
    public final ReadingContent reading;

    /**
     * Created fresh in each ReadingViewHolder.bind, so a recycled holder's button always points at
     * the reading bound last.
     */
    public ReadMoreClickListener(ReadingsAdapter.ReadingViewHolder holder, ReadingContent reading) {
        this.holder = holder;
        this.reading = reading;
    }

    @Override
    public final void onClick(View view) {
        ReadingsAdapter.ReadingViewHolder holder = this.holder;
        ReadingContent reading = this.reading;
        try {
            Intent intent = new Intent(holder.getAdapterContext(), DetailReadingActivity.class);
            intent.putExtra("reading_id", reading.id);
            holder.getAdapterContext().startActivity(intent);
        } catch (Exception e) {
            Log.e("ReadingAdapter", "Error starting DetailReadingActivity from Read More button click", e);
            Toast.makeText(holder.getAdapterContext(), "Error opening reading details.", Toast.LENGTH_SHORT).show();
        }
    }
}
