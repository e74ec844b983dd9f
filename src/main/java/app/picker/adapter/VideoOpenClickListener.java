package app.picker.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

public class VideoOpenClickListener implements View.OnClickListener {

    private final PreviewPageAdapter host;
    private final SelectMediaEntity media;

    public VideoOpenClickListener(PreviewPageAdapter host, SelectMediaEntity media) {
        this.host=host;
        this.media=media;
    }

    @Override
    public void onClick(View view) {
        // Any failure, such as no app handling the intent, is printed and dropped, so the tap then
        // does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(media.getUri()), "video/*");
            host.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
