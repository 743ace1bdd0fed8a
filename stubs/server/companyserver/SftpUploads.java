/*
 * Stand-in for the company's SFTP host (part of the company-server replacement, see CompanyServer):
 * receives the attachments that services/UploadFilesService uploads, with the host, user and
 * password of the ApplicationSetting row, into the folder that the server serves /Uploads/... from.
 */
package companyserver;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

class SftpUploads {

    private final SshServer sshd;

    /** The user's root "/" is the folder given, so the app's "cd .." steps stay inside it. */
    SftpUploads(String host, int port, String user, String password, File root) throws IOException {
        sshd = SshServer.setUpDefaultServer();
        sshd.setHost(host);
        sshd.setPort(port);
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
        sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(root.toPath()));
        sshd.start();
    }

    int port() {
        return sshd.getPort();
    }

    void stop() {
        try {
            sshd.stop(true);
        } catch (IOException e) {
            // already closed
        }
    }
}
