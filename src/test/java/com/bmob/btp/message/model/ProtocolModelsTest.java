/*
 * Parses sample replies into each protocol model and checks what its getters return. It then shows
 * that each constructor throws JSONException when a key it reads is missing. Each row pairs a
 * reply with the expected getter values joined by spaces, plus a Reader that builds the model and
 * collects those values.
 */
package com.bmob.btp.message.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtocolModelsTest {
	interface Reader {
		Object[] read(JSONObject reply) throws JSONException;
	}

	/**
	 * One reader serves two replies: it builds the config and then reads its file location, both
	 * taken from the same flat set of keys.
	 */
	private static final Reader TRANSFER = o -> {
		TransferConfig c = new TransferConfig(o);
		FileLocation f = c.getFileInfo();
		return new Object[] {c.getBufferSize(), c.getThreadCount(), c.getSliceNumber(), c.getSign(), c.getChunkCount(),
				f.getUserName(), f.getFilename(), f.getGroup(), f.getUrl(), f.getOldHost()};
	};

	// A reply, what its getters give back in order (space-separated), and how it is parsed and read.
	private static final Object[][] ROWS = {
		{"{bz:4096,nt:3,sn:7,s:1,ct:12,un:'u1',filename:'a.txt',group:'g1',url:'http://h/a.txt',fileoldhost:'h1'}",
			"4096 3 7 1 12 u1 a.txt g1 http://h/a.txt h1", TRANSFER},
		{"{bz:512,nt:2,sn:9,s:0,ct:5,un:'u2',filename:'b.png',group:'g2',url:'http://h/b.png',fileoldhost:'h2'}",
			"512 2 9 0 5 u2 b.png g2 http://h/b.png h2", TRANSFER},
		{"{bz:8192,nt:4,fz:5000000000,ft:2,ct:6}", "8192 4 5000000000 2 6", (Reader) o -> {
			// fz is above the int range and must print whole, so getFileSize cannot narrow it to
			// an int.
			BufferConfig c = new BufferConfig(o);
			return new Object[] {c.getBufferSize(), c.getThreadCount(), c.getFileSize(), c.getFileType(), c.getChunkCount()};
		}},
		{"{ip:'10.0.0.7',st:1700000000123}", "10.0.0.7 1700000000123", (Reader) o -> {
			HostInfo h = new HostInfo(o);
			return new Object[] {h.getAddress(), h.getStartTime()};
		}},
		{"{r:3,p:9,tfn:'part.tmp'}", "3 9 part.tmp", (Reader) o -> {
			PartInfo p = new PartInfo(o);
			return new Object[] {p.getResultCode(), p.getPriority(), p.getTempFileName()};
		}},
		{"{rc:4,ru:'up.host',au:'x',aut:1}", "4 up.host", (Reader) o -> {
			// Only rc and ru come back through getters; the other keys in this reply are not
			// checked.
			RouteResult r = new RouteResult(o);
			return new Object[] {r.getResultCode(), r.getHostName()};
		}},
		{"{fzl:70000,ud:'dir1',st:42,sma:[{r:1,p:2,tfn:'s0'},{r:5,p:6,tfn:'s1'}]}", "70000 dir1 42 2 s0 5", (Reader) o -> {
			// sma is an array of part objects, read into PartInfo entries in array order.
			SegmentManifest m = new SegmentManifest(o);
			List<PartInfo> s = m.getSegments();
			return new Object[] {m.getFileLength(), m.getUploadDir(), m.getStartTime(), s.size(), s.get(0).getTempFileName(),
					s.get(1).getResultCode()};
		}},
		{"{r:8,fn:'c.bin',un:'u3'}", "8 c.bin u3", (Reader) o -> {
			ServerEndpoint e = new ServerEndpoint(o);
			return new Object[] {e.getResultCode(), e.getFileName(), e.getUserName()};
		}},
		{"{jser:'json',tk:'tok',cn:'c',ct:'t'}", "json tok", (Reader) o -> {
			// Only jser and tk are checked through getters.
			TokenInfo t = new TokenInfo(o);
			return new Object[] {t.getSerializer(), t.getToken()};
		}},
	};

	@Test
	public void repliesReadBackThroughTheGettersAndALackingKeyThrows() throws JSONException {
		for (Object[] row : ROWS) {
			Reader reader = (Reader) row[2];
			Object[] got = reader.read(new JSONObject((String) row[0]));
			StringBuilder text = new StringBuilder();
			for (Object value : got) {
				// Joins the values with single spaces and no leading space, to match the expected
				// text.
				text.append(text.length() == 0 ? "" : " ").append(value);
			}
			assertEquals(row[1], text.toString());

			JSONObject lacking = new JSONObject((String) row[0]);
			// Removes whichever key keys() yields first; the constructor reads that key, so it
			// must throw.
			lacking.remove(lacking.keys().next());
			try {
				reader.read(lacking);
				// Reaching this line means the constructor accepted a reply with a key missing,
				// which fails the test.
				fail("no JSONException for " + lacking);
			} catch (JSONException expected) {
			}
		}
	}
}
