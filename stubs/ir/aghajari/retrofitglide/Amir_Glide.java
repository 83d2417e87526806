// Stand-in (own code) for the B4A image loading library: loads an image into an ImageView with
// Picasso, with the request options the app uses (centre crop, placeholder).
package ir.aghajari.retrofitglide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class Amir_Glide {
    private Context context;

    public Amir_Glide Initializer(BA ba) {
        context = ba.context;
        return this;
    }

    /** The default loader settings. */
    public Amir_Glide Default() {
        return this;
    }

    public Request Load(String Url) {
        return new Request(Picasso.with(context).load(Url));
    }

    public RequestOptions getRO() {
        return new RequestOptions();
    }

    public static class RequestOptions {
        boolean centerCrop;
        Drawable placeholder;

        public RequestOptions CenterCrop() {
            centerCrop = true;
            return this;
        }

        public RequestOptions Placeholder(Drawable d) {
            placeholder = d;
            return this;
        }
    }

    public static class Request {
        private final RequestCreator rc;

        Request(RequestCreator rc) {
            this.rc = rc;
        }

        public Request Apply(RequestOptions o) {
            if (o.centerCrop)
                rc.fit().centerCrop();
            if (o.placeholder != null)
                rc.placeholder(o.placeholder);
            return this;
        }

        public void Into(ImageView v) {
            rc.into(v);
        }
    }
}
