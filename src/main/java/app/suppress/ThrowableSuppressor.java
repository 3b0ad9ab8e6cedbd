/*
 * Records one throwable as suppressed by another by calling addSuppressed through reflection,
 * looked up once when SuppressedMethodHolder is first loaded. If no such method is found, the call
 * does nothing. Any failure, such as a failed null check or an exception from invoke, is rethrown
 * as it is, without being declared. createIntSource returns a new platform.ThreadLocalIntSource on
 * each call.
 */
package app.suppress;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import app.config.IntSource;

public class ThrowableSuppressor {
	
	public void suppress(Throwable cause, Throwable exception) {
		try {
			Intrinsics.checkNotNullParameter(cause, "cause");
      		Intrinsics.checkNotNullParameter(exception, "exception");
			Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
			// Null when Throwable has no matching public method, and then nothing is recorded.
			if (addSuppressed != null) {
				addSuppressed.invoke(cause, exception);
			} 
		} catch (Throwable error) {
      		throw rethrowUnchecked(error);
    	}
	}
	
	public static final class SuppressedMethodHolder {
		public static final Method addSuppressedMethod;
		
		static {
			Method[] throwableMethods = Throwable.class.getMethods();
			Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
      		Method found = null;
      		for (Method it : throwableMethods) {
        		boolean matches = false;
        		if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
          			Class<?>[] parameterTypes = it.getParameterTypes();
          			Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
          			// Matches only the overload that takes exactly one Throwable parameter.
          			matches = Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class); 
        		}
        		if (matches) {
          			found = it;
          			break;
        		}	
      		}
			addSuppressedMethod = found;
			for (Method it : throwableMethods) {
        		if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
          			break;
        		}
      		}
		}
	}

	public IntSource createIntSource() {
		return new platform.ThreadLocalIntSource();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    	// The cast to T is unchecked and erased, so the throwable passes through unchanged; the
    	// RuntimeException return type only lets callers write throw.
    	throw (T) th;
  	}
}
