package xyz.solrelio.strava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** Strava's athlete answer, read through the generated adapter that Moshi finds for @JsonClass. */
public class AthleteJsonTest {
    private final JsonAdapter<Athlete> adapter = new Moshi.Builder().build().adapter(Athlete.class);

    @Test
    public void readsTheAthleteAndIgnoresUnknownKeys() throws Exception {
        Athlete a = adapter.fromJson("{\"id\":\"42\",\"firstname\":\"Ada\",\"badge\":1,\"measurement_preference\":\"meters\"}");
        assertEquals("42", a.getId());
        assertEquals("Ada", a.getFirstname());
        assertNull(a.getLastname());
        assertEquals("meters", a.getMeasurement_preference());
    }

    @Test(expected = JsonDataException.class)
    public void anAthleteWithoutIdIsRefused() throws Exception {
        adapter.fromJson("{\"firstname\":\"Ada\"}");
    }
}
