// Stand-in for the VK SDK's VKSdk under the name the menu code uses: sdk.Sdk (handler, reset).
package auth;

public class Sdk extends sdk.Sdk {
}
