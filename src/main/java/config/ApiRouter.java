/*
 * Dispatches an integer flag to one of three private static actions and holds a base URL string
 * that the package and subclasses can read or change; flags outside 1 to 4 do nothing.
 */
package config;

public class ApiRouter {
    protected static String baseUrl = "https://api.service.example/home";

    public static void handleAction(int flag) {
        switch (flag) {
            case 1:
                actionOne();
                break;
            case 2:
                actionThree();
                break;
            case 3:
                actionTwo();
                break;
            case 4:
                actionThree();
                break;
        }
    }

    private static void actionOne() {
    }

    private static void actionTwo() {
    }

    private static void actionThree() {
    }

}
