/*
 * Start screens the app can open on. Only Home is defined, and the Companion holds no members.
 */
package app.main.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StartScreen {
    Home;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
