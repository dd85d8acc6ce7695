/*
 * Runs the repository against the bundled Spanish database, which holds three desserts. Each test
 * calls init again before it starts.
 */
package hit.dessert.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class DessertRepositoryTest {

    private final DessertRepository repository = DessertRepositoryImpl.getInstance();

    @Before
    public void openBundledDatabase() {
        repository.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emptyFilterReturnsAllAndNullFilterReturnsNull() {
        // A null filter gives null, not an empty list.
        assertEquals(3, repository.search("").size());
        assertNull(repository.search(null));
    }

    @Test
    public void selectionKeepsOneRowAndUnknownIdTogglesNothing() {
        // No dessert is selected until select is called. A later select replaces an earlier one,
        // so only id "3" remains.
        assertNull(repository.getSelected());
        repository.select("1");
        repository.select("3");
        assertEquals("Tarta de queso", repository.getSelected().getTitle());

        // An id with no row adds no favourite.
        repository.toggleFavorite("99");
        assertTrue(repository.getFavorites().isEmpty());
    }
}
