import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * The game's score table: the top five kept on the phone, and one request to the score server on
 * its own thread. Mode 0 fetches the hall of fame, mode 1 submits the score of the match just
 * played, and mode 2 declines to submit it. The server answers and takes plain text, one
 * "score name" per line.
 */
public final class GameSounds implements Runnable {

	/**
	 * Address of the score server, from the MIDlet's descriptor.
	 */
	static String serverUrl;
	/**
	 * The request in progress, which stopAll ends.
	 */
	static GameSounds running;
	static String[] fameNames = new String[0];
	static int[] fameScores = new int[0];

	CricketMenuScreen menu;
	int mode;
	HttpConnection connection;
	InputStream stream;

	public GameSounds(final CricketMenuScreen menu, final int mode) {
		this.menu = menu;
		this.mode = mode;
		if (mode == 2) {
			enterScore();
			// Declining goes back to the main menu as OK(#) does after a submission.
			menu.submitting = true;
			menu.submitDone = true;
			menu.handleKey(Canvas.KEY_POUND);
			return;
		}
		if (mode == 1) {
			// A first submission enters the score; TRY AGAIN finds submitDone set and does not.
			if (!menu.submitDone) {
				enterScore();
			}
			menu.submitDone = false;
		}
		running = this;
		new Thread(this).start();
	}

	/**
	 * Reads the stored top five; with none stored, or if the store fails, all five stay zero.
	 */
	static void initialize() {
		try {
			final RecordStore store = RecordStore.openRecordStore("topscores", true);
			if (store.getNumRecords() > 0) {
				final DataInputStream in = new DataInputStream(
						new ByteArrayInputStream(store.getRecord(1)));
				for (int i = 0; i < HighScores.scores.length; i++) {
					HighScores.names[i] = in.readUTF();
					HighScores.scores[i] = in.readInt();
				}
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Enters the match's best batsman score under the team the player batted with, and stores the
	 * top five.
	 */
	static void enterScore() {
		HighScores.enter(CricketMenuScreen.teamNames[CricketCanvas.playerTeam],
				CricketGameCanvas.scoreToSubmit);
		try {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final DataOutputStream out = new DataOutputStream(bytes);
			for (int i = 0; i < HighScores.scores.length; i++) {
				out.writeUTF(HighScores.names[i]);
				out.writeInt(HighScores.scores[i]);
			}
			final byte[] record = bytes.toByteArray();
			final RecordStore store = RecordStore.openRecordStore("topscores", true);
			if (store.getNumRecords() > 0) {
				store.setRecord(1, record, 0, record.length);
			} else {
				store.addRecord(record, 0, record.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}

	static void drawTopScores(final Graphics g) {
		drawTable(g, HighScores.names, HighScores.scores, 23, 39, 12);
	}

	static void drawHallOfFame(final Graphics g) {
		drawTable(g, fameNames, fameScores, 20, 14, 10);
	}

	static void drawTable(final Graphics g, final String[] names,
			final int[] scores, final int nameX, final int top, final int rowHeight) {
		for (int i = 0; i < names.length; i++) {
			CricketGameCanvas.fonts[2].drawText(g, names[i], nameX, top + i * rowHeight, 2, true);
			CricketGameCanvas.fonts[2].drawText(g, "" + scores[i], 76, top + i * rowHeight, 2, true);
		}
	}

	/**
	 * Ends the request in progress, if any.
	 */
	static void stopAll() {
		final GameSounds task = running;
		if (task != null) {
			task.close();
		}
	}

	final void close() {
		try {
			if (stream != null) {
				stream.close();
			}
			if (connection != null) {
				connection.close();
			}
		} catch (Exception e) {
		}
	}

	public final void run() {
		try {
			connection = (HttpConnection) Connector.open(serverUrl);
			if (mode == 1) {
				connection.setRequestMethod(HttpConnection.POST);
				final OutputStream out = connection.openOutputStream();
				out.write((CricketGameCanvas.scoreToSubmit + " "
						+ CricketMenuScreen.teamNames[CricketCanvas.playerTeam]).getBytes("UTF-8"));
				out.close();
			}
			final int code = connection.getResponseCode();
			stream = connection.openInputStream();
			final ByteArrayOutputStream body = new ByteArrayOutputStream();
			for (int b = stream.read(); b != -1; b = stream.read()) {
				body.write(b);
			}
			final String answer = new String(body.toByteArray(), "UTF-8");
			if (mode == 1) {
				menu.submitSuccess = code == HttpConnection.HTTP_OK && answer.startsWith("OK");
				menu.submitDone = true;
			} else {
				readHallOfFame(answer);
				menu.scoresLoaded = true;
			}
		} catch (Exception e) {
			if (mode == 1) {
				menu.submitSuccess = false;
				menu.submitDone = true;
			} else {
				// The page goes back to its text, so * can ask again.
				menu.gettingScores = false;
				menu.requestSent = false;
				menu.waitFrames = 0;
			}
		} finally {
			close();
			running = null;
		}
	}

	/**
	 * Reads up to ten "score name" lines.
	 */
	static void readHallOfFame(final String answer) {
		final String[] names = new String[10];
		final int[] scores = new int[10];
		int count = 0;
		int start = 0;
		while (start < answer.length() && count < 10) {
			int end = answer.indexOf('\n', start);
			if (end < 0) {
				end = answer.length();
			}
			final String line = answer.substring(start, end).trim();
			final int space = line.indexOf(' ');
			if (space > 0) {
				scores[count] = Integer.parseInt(line.substring(0, space));
				names[count++] = line.substring(space + 1);
			}
			start = end + 1;
		}
		fameNames = new String[count];
		fameScores = new int[count];
		System.arraycopy(names, 0, fameNames, 0, count);
		System.arraycopy(scores, 0, fameScores, 0, count);
	}
}
