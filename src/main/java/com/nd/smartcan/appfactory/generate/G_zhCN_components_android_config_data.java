/*
 * Builds a fixed, nested configuration map for the app's Android component capabilities and
 * returns it through createMap. createMap makes a root map holding one capabilities map, then
 * fillCapabilities puts a single properties map into it, and that map gets the screen, launch
 * image, permission text and flag entries. Both methods track the container being filled with a
 * local stack: each child is pushed, attached to its parent, filled and popped. LinkedHashMap
 * keeps keys in insertion order, so readers see them in the order written here. Each call returns
 * a new tree.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

// @formatter:off

/**
 * Java map形式的app配置文件
 */
public class G_zhCN_components_android_config_data implements IJsonMapCreator {

    /**
     * Boolean.FALSE unboxes to false, so the print never runs and the constructor does nothing
     * observable beyond naming Hack in its code.
     */
    public G_zhCN_components_android_config_data() {
         if(Boolean.FALSE){
             System.out.println(Hack.class);
        } 
    }

	@Override
	public Map<String,Object> createMap() {
		// The top of this stack is always the container now being filled; after a push and pop,
		// peek gives back the parent.
		final Stack<Object> stack = new Stack<>();
		Map<String,Object> map = null;
		//根节点
		map = new LinkedHashMap<>(1);
		stack.push(map);

			//集合capabilities子属性
			map = ((Map)(stack.peek()));
			stack.push(new LinkedHashMap<>(1));
			// The child stored here is the same object still on the stack, so entries added to it
			// later show up through the root.
			map.put("com.nd.sdp.component.android-capabilities", stack.peek());
			fillCapabilities(((Map)(stack.peek())));
			stack.pop();
		// After the pop only the root is left on the stack, and that root is returned.
		map = ((Map)(stack.peek()));
		
		return map;
	}
	
	/**
	 * Receives the capabilities map created in createMap and adds its one key, properties, filling
	 * that nested map in place.
	 */
	private void fillCapabilities(Map<String,Object> map){
		final Stack<Object> stack = new Stack<>();
		stack.push(map);
		
			//集合properties子属性
			map = ((Map)(stack.peek()));
			// The capacity of 17 equals the number of keys put into properties below.
			stack.push(new LinkedHashMap<>(17));
			map.put("properties", stack.peek());
			//集合ScreenOrientation子属性
			map = ((Map)(stack.peek()));
			// The ScreenOrientation list is pushed and popped with nothing added, so it stays
			// empty.
			stack.push(new ArrayList<>(0));
			map.put("ScreenOrientation", stack.peek());
			//数组ScreenOrientation子属性
			stack.pop();
			//属性usesCleartextTraffic
			map = ((Map)(stack.peek()));
			map.put("usesCleartextTraffic", "true");
			//集合LaunchImage子属性
			map = ((Map)(stack.peek()));
			stack.push(new LinkedHashMap<>(3));
			map.put("LaunchImage", stack.peek());
			//属性default
			map = ((Map)(stack.peek()));
			map.put("default", "http://cdn.example/v0.1/static/cs_app_native_storage/1554791293317.png");
			//属性xxxhdpi
			map = ((Map)(stack.peek()));
			map.put("xxxhdpi", "");
			//属性xxhdpi-2016x1080
			map = ((Map)(stack.peek()));
			map.put("xxhdpi-2016x1080", "");
			stack.pop();
			//属性usesArm64V8a
			map = ((Map)(stack.peek()));
			// Flags such as this one are stored as the strings "true" or "false" rather than
			// Boolean values.
			map.put("usesArm64V8a", "false");
			//属性LOCATION
			map = ((Map)(stack.peek()));
			map.put("LOCATION", "为您提供周边的服务信息");
			//属性STORAGE
			map = ((Map)(stack.peek()));
			map.put("STORAGE", "为您提供下载及缓存文件服务");
			//属性PHONE
			map = ((Map)(stack.peek()));
			map.put("PHONE", "为您提供信息推送和安全风控服务");
			//属性CAMERA
			map = ((Map)(stack.peek()));
			map.put("CAMERA", "为您提供图片或视频的取用和上传服务");
			//属性MICROPHONE
			map = ((Map)(stack.peek()));
			map.put("MICROPHONE", "为您提供语音交互、语音搜索与客服电话服务");
			//属性InformationSecurity
			map = ((Map)(stack.peek()));
			map.put("InformationSecurity", " 我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息找到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术等方面多维度提升整个系统的安全性。关于我们对于您个人信息安全技术措施，您可查看相应产品或服务的隐私政策。");
			//属性PermissionSettingExplain
			map = ((Map)(stack.peek()));
			// In Java source "\\n" gives a backslash followed by n inside the string, not a line
			// break.
			map.put("PermissionSettingExplain", "如要开启或关闭权限授予，请按照以下步骤操作：\\n1.打开手机设置\\n2.在应用列表内找到应用\\n3.点击进入，查看或修改权限设置");
			//属性MICROPHONE_detail
			map = ((Map)(stack.peek()));
			// Each detail string is a lead-in phrase followed by entries that each end with a
			// semicolon; some entries appear twice.
			map.put("MICROPHONE_detail", "我们访问您的权限名是为了:背包的目的为转增物品时可以附加语音留言;IM的目的为发送语音消息需要的权限;直播播放的目的为直播推流需要允许录制声音通过手机或耳机的麦克;直播推流的目的为直播推流需要允许录制声音通过手机或耳机的麦克;录音控件的目的为拍摄视频需要的权限;事务通的目的为提供获取录音能力需要;视频公共控件的目的为录制视频同时需要录音权限;送花的目的为索花留言和收花答谢可设置语音;");
			//属性STORAGE_detail
			map = ((Map)(stack.peek()));
			map.put("STORAGE_detail", "我们访问您的权限名是为了:质量监控-卡顿监控的目的为存储错误日志需要;质量监控-卡顿监控的目的为存储错误日志需要;教育-播放-视频的目的为存储视频文件;教育-播放-视频的目的为读取视频文件;IM的目的为存放IM消息文件、图片等;IM的目的为发送消息时用户选择扩展存储卡文件;敏感词移动端SDK的目的为下载词库;敏感词移动端SDK的目的为读取词库;支付的目的为读取数据和图片缓存;支付的目的为写入数据和图片缓存;质量监控-上报SDK的目的为存储错误日志需要;IM公共下载库的目的为文件下载;用户登录适配组件的目的为上传和编辑头像需要读写存储卡;用户登录适配组件的目的为上传和编辑头像需要读写存储卡;教育-扩展-报名的目的为存储日志;教育-扩展-报名的目的为读取日志;直播播放的目的为直播播放允许程序从外部储存读取;直播播放的目的为直播播放允许程序写入外部存储;教育学习中心-移动端的目的为框架提供日志存储sd卡需要;教育-应用密钥的目的为密钥组件读取外部存储;教育-应用密钥的目的为密钥组件hermes-rx写入权限;直播推流的目的为直播播放允许程序从外部储存读取;直播推流的目的为直播播放允许程序写入外部存储;录音控件的目的为读音频文件;录音控件的目的为写音频文件;签到的目的为框架提供日志存储sd卡需要;收藏的目的为框架提供日志存储sd卡需要;教育-扩展-自定义表单的目的为框架提供日志存储sd卡需要;教育-扩展-自定义表单的目的为框架提供日志存储sd卡需要;应用框架的目的为自升级需要读取下载的apk文件;应用框架的目的为框架提供日志存储sd卡需要;教育-扩展-付费的目的为读取缓存需要;教育-辅助-问答的目的为框架提供日志存储sd卡需要;社会化分享的目的为保存图片到本地并分享;社会化分享的目的为加载本地缓存的图片分享;事务通的目的为提供存储文件写入需要;事务通的目的为提供存储文件读取需要;查看大图的目的为视频下载;查看大图的目的为视频播放;教育-辅助-证书的目的为框架提供日志存储sd卡需要;教育-辅助-证书的目的为框架提供日志存储sd卡需要;邀请注册的目的为框架提供日志存储sd卡需要;相册选图的目的为图片缓存;相册选图的目的为图片加载;云办公用户信息SDK的目的为供日志存储sd卡需要;云办公用户信息SDK的目的为供日志存储sd卡需要;视频公共控件的目的为拍摄的视频存到本地;视频公共控件的目的为读取存入本地的拍摄视频;教育-学习-学习任务的目的为框架提供日志存储sd卡需要;抽奖的目的为奖品图片读取显示;抽奖的目的为奖品图片下载;新投票的目的为框架提供日志存储sd卡需要;送花的目的为读取本地答谢、索花语音;送花的目的为下载答谢、索花语音到本地;LBS的目的为地点标记图片储存;LBS的目的为地点标记图片读取;活动2.0的目的为框架提供日志存储sd卡需要;教育-测评-测评V2的目的为读取日志文件;颗粒-作答的目的为将习题答案数据持久化到外部存储空间;颗粒-作答的目的为查看习题答案和附件资源;");
			//属性PHONE_detail
			map = ((Map)(stack.peek()));
			map.put("PHONE_detail", "我们访问您的权限名是为了:教育-辅助-搜索的目的为搜索组件上报关键字时需要设备信息;教育-播放-视频的目的为判断来电去电状态;云图-业务组件的目的为获取设备唯一标识，用于统计设备;IM的目的为公众号统计设计访问数量;IM的目的为文本消息匹配为电话号码时，点击后进行拨打电话;用户登录适配组件的目的为识别用户登录设备;直播播放的目的为直播推流需要允许访问电话状态;教育-应用密钥的目的为密钥组件hermes-rx读取用户设备标识;直播推流的目的为直播推流需要允许访问电话状态;录音控件的目的为播放音频前获取通话状态;推送组件的目的为推送设备唯一标识;应用框架的目的为框架有提供拨打电话的工具类;应用框架的目的为框架接入X5以及异常上报需要的权限;社会化分享的目的为获取用户手机的IMEI，用来唯一的标识用户;教育-辅助-证书的目的为访问手机状态;云办公用户信息SDK的目的为提供电话能力需要;教育-学习-学习任务的目的为访问手机状态;教育-测评-测评V2的目的为判断来电去电状态;");
			//属性LOCATION_detail
			map = ((Map)(stack.peek()));
			map.put("LOCATION_detail", "我们访问您的权限名是为了:教育-播放-视频的目的为错误反馈定位需要;教育-播放-视频的目的为错误反馈定位需要;社会化分享的目的为新浪分享请求地址;社会化分享的目的为新浪分享请求地址;云办公用户信息SDK的目的为提供定位能力需要;云办公用户信息SDK的目的为提供定位能力需要;LBS的目的为用于进行网络定位;LBS的目的为用于访问GPS定位;");
			//属性CAMERA_detail
			map = ((Map)(stack.peek()));
			map.put("CAMERA_detail", "我们访问您的权限名是为了:IM的目的为拍摄需要的权限;用户登录适配组件的目的为头像拍照功能;教育-扩展-报名的目的为摄像需要;直播播放的目的为直播推流需要允许访问摄像头进行拍照;直播推流的目的为直播推流需要允许访问摄像头进行拍照;教育-扩展-自定义表单的目的为拍照;事务通的目的为提供拍照能力需要;教育-辅助-证书的目的为拍照;相册选图的目的为拍摄需要的权限;视频公共控件的目的为录制视频;");
			//属性useFitRtl
			map = ((Map)(stack.peek()));
			map.put("useFitRtl", "false");
			// Popping properties leaves only the capabilities map, and the local stack is then
			// dropped.
			stack.pop();
		}
}
