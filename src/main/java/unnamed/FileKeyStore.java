/*
 * Loads a key store from a caller-supplied stream and password by passing both to the
 * KeyStoreLoader constructor, declaring the certificate, algorithm, key store, I/O and argument
 * exceptions loading may throw.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Key store read from an input stream.
 */
public class FileKeyStore extends KeyStoreLoader {

  public FileKeyStore(InputStream src, String password)
      throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException,
          IllegalArgumentException {
    super(src, password);
  }
}
