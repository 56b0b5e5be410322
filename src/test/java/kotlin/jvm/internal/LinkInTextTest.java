package kotlin.jvm.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinkInTextTest {

    @Test
    public void findsTheFirstLinkOrNothing() {
        assertEquals("https://example.com/v/a1?x=2", u63aufeddu632u62b_2.ﻙﺫتك("see https://example.com/v/a1?x=2, copy it"));
        assertEquals("", u63aufeddu632u62b_2.ﻙﺫتك("no link here"));
    }
}
