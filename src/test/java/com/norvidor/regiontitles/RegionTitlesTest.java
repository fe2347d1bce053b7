/*
 * Runs the stub server's scripted moves and commands and checks the console: the spawn title
 * twice, once per entry from x 9 to 0, then the replies to /rt and /rt reload.
 */
package com.norvidor.regiontitles;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class RegionTitlesTest {
    @Test
    public void titleOncePerRegionAndCommands() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {"target/plugins"});
        String title = "TITLE {'text': 'Spawn'} 1 1 2\nSUBTITLE {'text': 'Benvenuto nell\\'area di spawn'}\n";
        assertEquals(title + title + "§cL'unico comando disponibile è /rt reload\n§6Configurazioni (ri)caricate!\n", out.toString("UTF-8"));
    }
}
