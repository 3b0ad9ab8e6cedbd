package app.suppress;

import java.lang.reflect.Method;

import va.e_2;

import app.config.IntSource;

public class ThrowableSuppressor {
	
	/**
	 * Does nothing when Throwable lacks addSuppressed. Any failure, including an
	 * InvocationTargetException wrapping the method's own error, is rethrown unchecked.
	 */
	public void suppress(Throwable cause, Throwable exception) {
		try {
			e_2.e(cause, "cause");
      		e_2.e(exception, "exception");
			Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
			if (addSuppressed != null) {
				addSuppressed.invoke(cause, exception);
			} 
		} catch (Throwable th2) {
      		throw rethrowUnchecked(th2);
    	}
	}
	
	/**
	 * Looks up the public addSuppressed(Throwable) once, when this class first loads; null if
	 * absent.
	 */
	public static final class SuppressedMethodHolder {
		public static final Method addSuppressedMethod;
		
		static {
			Method[] throwableMethods = Throwable.class.getMethods();
			e_2.d(throwableMethods, "throwableMethods");
      		Method found = null;
      		for (Method it : throwableMethods) {
        		boolean overridden = false;
        		if (e_2.a(it.getName(), "addSuppressed")) {
          			Class<?>[] parameterTypes = it.getParameterTypes();
          			e_2.d(parameterTypes, "it.parameterTypes");
          			overridden = e_2.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class); 
        		}
        		if (overridden) {
          			found = it;
          			break;
        		}	
      		}
			addSuppressedMethod = found;
			for (Method it : throwableMethods) {
        		if (e_2.a(it.getName(), "getSuppressed")) {
          			break;
        		}
      		}
		}
	}

	public IntSource createSuppressor() {
		return new wa.b_2();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    	// The declared return type lets callers write throw; the method never returns normally.
    	throw (T) th;
  	}
}
