// Stand-in for ftp4j's FTPClient (it.sauronsoftware.ftp4j, not served here): a small FTP client
// over plain sockets (RFC 959 control connection, passive-mode data connection) with the calls
// SyncFramework/FtpUpload makes: connect, login, setType, upload and disconnect.
package it.sauronsoftware.ftp4j;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FTPClient {
    public static final int TYPE_AUTO = 0;
    public static final int TYPE_TEXTUAL = 1;
    public static final int TYPE_BINARY = 2;

    private static final Pattern PASV = Pattern.compile("(\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)");

    private Socket socket;
    private BufferedReader in;
    private Writer out;
    private String host;
    private int type = TYPE_AUTO;

    /** Opens the control connection; returns the lines of the server's welcome message. */
    public String[] connect(String host, int port) throws IOException {
        socket = new Socket(host, port);
        this.host = host;
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        List<String> lines = new ArrayList<>();
        expect(readReply(lines), 2);
        return lines.toArray(new String[0]);
    }

    public void login(String user, String password) throws IOException {
        int code = command("USER " + user);
        if (code == 331) code = command("PASS " + password);
        expect(code, 2);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Stores the file under its own name in the current remote directory. */
    public void upload(File file, FTPDataTransferListener listener) throws IOException {
        expect(command(type == TYPE_TEXTUAL ? "TYPE A" : "TYPE I"), 2);
        List<String> lines = new ArrayList<>();
        out.write("PASV\r\n");
        out.flush();
        expect(readReply(lines), 2);
        Matcher m = PASV.matcher(lines.get(lines.size() - 1));
        if (!m.find()) throw new IOException("bad PASV reply: " + lines);
        // The data connection goes to the control connection's host, the port comes from the reply.
        int port = Integer.parseInt(m.group(5)) * 256 + Integer.parseInt(m.group(6));
        try (Socket data = new Socket(host, port)) {
            expect(command("STOR " + file.getName()), 1);
            if (listener != null) listener.started();
            try (InputStream fileIn = new FileInputStream(file); OutputStream dataOut = data.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = fileIn.read(buffer)) > 0) {
                    dataOut.write(buffer, 0, n);
                    if (listener != null) listener.transferred(n);
                }
            }
        } catch (IOException e) {
            if (listener != null) listener.failed();
            throw e;
        }
        int code = readReply(null);
        if (code / 100 != 2) {
            if (listener != null) listener.failed();
            throw new IOException("upload failed: " + code);
        }
        if (listener != null) listener.completed();
    }

    public void disconnect(boolean sendQuitCommand) throws IOException {
        if (socket == null) return;
        try {
            if (sendQuitCommand) command("QUIT");
        } finally {
            socket.close();
            socket = null;
        }
    }

    private int command(String line) throws IOException {
        if (socket == null) throw new IllegalStateException("not connected");
        out.write(line + "\r\n");
        out.flush();
        return readReply(null);
    }

    /** Reads one reply, multi-line ones included; returns its code. */
    private int readReply(List<String> lines) throws IOException {
        String line = in.readLine();
        if (line == null || line.length() < 3) throw new IOException("connection closed");
        if (lines != null) lines.add(line);
        String code = line.substring(0, 3);
        if (line.length() > 3 && line.charAt(3) == '-') {
            do {
                line = in.readLine();
                if (line == null) throw new IOException("connection closed");
                if (lines != null) lines.add(line);
            } while (!(line.startsWith(code) && (line.length() == 3 || line.charAt(3) == ' ')));
        }
        return Integer.parseInt(code);
    }

    private static void expect(int code, int kind) throws IOException {
        if (code / 100 != kind) throw new IOException("FTP reply " + code);
    }
}
