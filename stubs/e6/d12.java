package e6;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Stand-in for ads SDK internal: a cipher factory */
public interface d12 {
    Object a(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
