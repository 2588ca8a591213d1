/*
 * Retrofit interface whose single GET on /json.php returns the watch list parsed into Watch
 * objects.
 */
package watch.richface.androidwear.fazer.http;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import watch.richface.androidwear.fazer.json.Watch;

public interface RichfaceService {

    @GET("/json.php")
    Call<List<Watch>> getWatchfaces();

}
