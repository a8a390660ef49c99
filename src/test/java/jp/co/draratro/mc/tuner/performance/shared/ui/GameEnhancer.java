/*
 * Fakes the game enhancer's settings provider for tests. answer builds a one-row cursor and
 * registers it with Robolectric's content resolver under the provider's setting URI, so later
 * queries by the code under test receive it.
 */
package jp.co.draratro.mc.tuner.performance.shared.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.fakes.RoboCursor;

import java.util.ArrayList;
import java.util.List;

/** The game enhancer's provider, as a cursor registered with Robolectric's content resolver. */
final class GameEnhancer {

    private GameEnhancer() {
    }

    /**
     * isOn fills the is_on column, but the game list travels only in the cursor's extras under
     * registered_games; the column of that name stays null. A second call registers a new cursor
     * for the same URI, as GEUtilTest relies on.
     */
    static void answer(Context context, int isOn, String... games) {
        Bundle extras = new Bundle();
        extras.putStringArrayList("registered_games", new ArrayList<>(List.of(games)));
        RoboCursor cursor = new RoboCursor() {
            @Override
            public Bundle getExtras() {
                return extras;
            }
        };
        cursor.setColumnNames(List.of("is_on", "registered_games"));
        cursor.setResults(new Object[][]{{isOn, null}});
        shadowOf(context.getContentResolver())
                .setCursor(Uri.parse("content://com.sonymobile.gameenhancer.provider/setting"), cursor);
    }
}
